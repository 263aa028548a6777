/*
 * Supplies VideoUploadRequestFactory objects, a new one per get() or create() call; getInstance()
 * returns the single provider instance that the nested holder class builds on first use.
 */
package com.evdara.data.remote.mapper;

public final class VideoUploadRequestFactoryProvider implements javax.inject.Provider {

    @Override
    public VideoUploadRequestFactory get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final VideoUploadRequestFactoryProvider INSTANCE = new VideoUploadRequestFactoryProvider();
    }

    public static VideoUploadRequestFactoryProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VideoUploadRequestFactory create() {
        return new VideoUploadRequestFactory();
    }
}
