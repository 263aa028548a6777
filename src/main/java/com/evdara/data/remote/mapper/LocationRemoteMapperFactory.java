/*
 * Supplies LocationRemoteMapper objects, which need no dependencies. get() delegates to the static
 * create().
 */
package com.evdara.data.remote.mapper;

public final class LocationRemoteMapperFactory implements javax.inject.Provider {

    /**
     * Each call returns a new LocationRemoteMapper; only the factory is a singleton.
     */
    @Override
    public LocationRemoteMapper get() {
        return create();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so the singleton factory is
     * built lazily and only once.
     */
    private static final class InstanceHolder {
        private static final LocationRemoteMapperFactory INSTANCE = new LocationRemoteMapperFactory();
    }

    public static LocationRemoteMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LocationRemoteMapper create() {
        return new LocationRemoteMapper();
    }
}
