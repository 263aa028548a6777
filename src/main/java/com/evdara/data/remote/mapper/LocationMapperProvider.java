/*
 * Supplies LocationMapper objects with no dependencies. get() delegates to create(), which builds
 * a new mapper per call, and getInstance() returns one lazily created factory.
 */
package com.evdara.data.remote.mapper;

public final class LocationMapperProvider implements javax.inject.Provider {

    @Override
    public LocationMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final LocationMapperProvider INSTANCE = new LocationMapperProvider();
    }

    public static LocationMapperProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LocationMapper create() {
        return new LocationMapper();
    }
}
