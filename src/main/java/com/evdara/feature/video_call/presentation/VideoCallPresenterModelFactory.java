/*
 * Supplies VideoCallPresenterModel objects. getInstance returns one shared factory held in a
 * lazily loaded holder class. get and newInstance build a new model on every call, so no two
 * presenters share a model from this factory.
 */
package com.evdara.feature.video_call.presentation;

import javax.inject.Provider;

public final class VideoCallPresenterModelFactory implements Provider<VideoCallPresenterModel> {

    @Override
    public VideoCallPresenterModel get() {
        return newInstance();
    }

    public static VideoCallPresenterModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VideoCallPresenterModel newInstance() {
        return new VideoCallPresenterModel();
    }

    private static final class InstanceHolder {
        private static final VideoCallPresenterModelFactory INSTANCE = new VideoCallPresenterModelFactory();
    }
}
