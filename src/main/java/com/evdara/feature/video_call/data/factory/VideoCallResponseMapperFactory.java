/*
 * Creates VideoCallResponseMapper objects, each built with a PictureMapper. Through get, that
 * PictureMapper comes from the provider given at construction. create and the constructor both
 * produce a factory, and newInstance builds a mapper from a PictureMapper passed directly.
 */
package com.evdara.feature.video_call.data.factory;

import com.evdara.data.remote.mapper.PictureMapper;

import javax.inject.Provider;

public final class VideoCallResponseMapperFactory implements Provider<VideoCallResponseMapper> {
    private final Provider<PictureMapper> pictureMapperProvider;

    public VideoCallResponseMapperFactory(Provider<PictureMapper> pictureMapperProvider2) {
        this.pictureMapperProvider = pictureMapperProvider2;
    }

    @Override
    public VideoCallResponseMapper get() {
        // The provider is asked again on every call, so how the PictureMapper is shared depends on
        // that provider.
        return newInstance(this.pictureMapperProvider.get());
    }

    public static VideoCallResponseMapperFactory create(Provider<PictureMapper> pictureMapperProvider2) {
        return new VideoCallResponseMapperFactory(pictureMapperProvider2);
    }

    public static VideoCallResponseMapper newInstance(PictureMapper pictureMapper) {
        return new VideoCallResponseMapper(pictureMapper);
    }
}
