package com.evdara.data.remote.mapper;

public final class SingletonLocationMapperFactory implements javax.inject.Provider {

    /**
     * Each call returns a new LocationRemoteMapper; only the factory is a singleton.
     */
    @Override
    public LocationRemoteMapper get() {
        return create();
    }

    /**
     * The JVM creates INSTANCE once, on first use of the holder.
     */
    private static final class InstanceHolder {
        private static final SingletonLocationMapperFactory INSTANCE = new SingletonLocationMapperFactory();
    }

    public static SingletonLocationMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LocationRemoteMapper create() {
        return new LocationRemoteMapper();
    }
}
