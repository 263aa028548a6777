package com.evdara.data.remote.mapper;

public final class SingletonMapperFactory6 implements javax.inject.Provider {

    /**
     * Each call returns a new PictureMapper; only the factory is shared.
     */
    @Override
    public PictureMapper get() {
        PictureMapper result = create();
        return result;
    }

    /**
     * INSTANCE is created once, on first getInstance(), by class initialisation.
     */
    private static final class InstanceHolder {
        private static final SingletonMapperFactory6 INSTANCE = new SingletonMapperFactory6();
    }

    public static SingletonMapperFactory6 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PictureMapper create() {
        return new PictureMapper();
    }
}
