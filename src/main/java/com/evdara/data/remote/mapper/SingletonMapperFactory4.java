package com.evdara.data.remote.mapper;

public final class SingletonMapperFactory4 implements javax.inject.Provider {

    /**
     * Only the factory is shared; each call builds a new LocationMapper.
     */
    @Override
    public LocationMapper get() {
        return create();
    }

    /**
     * Class initialisation creates INSTANCE lazily and once.
     */
    private static final class InstanceHolder {
        private static final SingletonMapperFactory4 INSTANCE = new SingletonMapperFactory4();
    }

    public static SingletonMapperFactory4 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LocationMapper create() {
        return new LocationMapper();
    }
}
