/*
 * Provides VideoCallRequestMapper objects; getInstance returns one shared factory that
 * InstanceHolder creates lazily, and get delegates to newInstance.
 */
package com.evdara.feature.video_call.data.factory;

import javax.inject.Provider;

public final class VideoCallRequestMapperFactory implements Provider<VideoCallRequestMapper> {

    @Override
    public VideoCallRequestMapper get() {
        // Each call constructs a new mapper; nothing is cached.
        return newInstance();
    }

    public static VideoCallRequestMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VideoCallRequestMapper newInstance() {
        return new VideoCallRequestMapper();
    }

    private static final class InstanceHolder {
        private static final VideoCallRequestMapperFactory INSTANCE = new VideoCallRequestMapperFactory();
    }
}
