/*
 * Provides a new StatusTypeMapper on every get or create. getInstance always returns one shared
 * factory, which the nested holder class creates on first use.
 */
package com.evdara.data.remote.mapper;

public final class StatusTypeMapperFactory implements javax.inject.Provider {

    @Override
    public StatusTypeMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final StatusTypeMapperFactory INSTANCE = new StatusTypeMapperFactory();
    }

    public static StatusTypeMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static StatusTypeMapper create() {
        return new StatusTypeMapper();
    }
}
