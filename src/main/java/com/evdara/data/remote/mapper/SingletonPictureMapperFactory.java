/*
 * Constructs a separate PictureMapper on every get() or create() call; only the factory itself is
 * shared, through the lazily loaded holder behind getInstance().
 */
package com.evdara.data.remote.mapper;

public final class SingletonPictureMapperFactory implements javax.inject.Provider {

    @Override
    public PictureMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final SingletonPictureMapperFactory INSTANCE = new SingletonPictureMapperFactory();
    }

    public static SingletonPictureMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PictureMapper create() {
        return new PictureMapper();
    }
}
