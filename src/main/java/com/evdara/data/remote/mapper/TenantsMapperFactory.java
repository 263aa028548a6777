/*
 * Builds a new TenantsMapper on each get() or create() call; getInstance() returns one shared
 * factory, created lazily through the nested holder class.
 */
package com.evdara.data.remote.mapper;

public final class TenantsMapperFactory implements javax.inject.Provider {

    @Override
    public TenantsMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final TenantsMapperFactory INSTANCE = new TenantsMapperFactory();
    }

    public static TenantsMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TenantsMapper create() {
        return new TenantsMapper();
    }
}
