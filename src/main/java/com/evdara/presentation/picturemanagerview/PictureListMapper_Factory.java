/*
 * Supplies PictureListMapper instances for dependency injection. get asks the PictureMapper
 * provider for a value on each call and hands it to newInstance, and create wraps a provider into
 * a new factory.
 */
package com.evdara.presentation.picturemanagerview;

import javax.inject.Provider;

public final class PictureListMapper_Factory implements Provider {
    private final Provider<PictureMapper> pictureMapperProvider;

    public PictureListMapper_Factory(Provider<PictureMapper> pictureMapperProvider) {
        this.pictureMapperProvider = pictureMapperProvider;
    }

    @Override
    public PictureListMapper get() {
        // A new PictureListMapper is built on every get; whether the mapper inside it is shared is
        // up to the provider.
        return newInstance(pictureMapperProvider.get());
    }

    public static PictureListMapper_Factory create(Provider<PictureMapper> pictureMapperProvider) {
        return new PictureListMapper_Factory(pictureMapperProvider);
    }

    public static PictureListMapper newInstance(PictureMapper pictureMapper) {
        return new PictureListMapper(pictureMapper);
    }
}
