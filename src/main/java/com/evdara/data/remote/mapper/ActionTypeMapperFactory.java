/*
 * Produces a new ActionTypeMapper on each get() or create() call; getInstance() gives out one
 * shared, lazily created factory.
 */
package com.evdara.data.remote.mapper;

public final class ActionTypeMapperFactory implements javax.inject.Provider {

    @Override
    public ActionTypeMapper get() {
        return create();
    }

    /**
     * Initialized once, at first getInstance() use.
     */
    private static final class InstanceHolder {
        private static final ActionTypeMapperFactory INSTANCE = new ActionTypeMapperFactory();
    }

    public static ActionTypeMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ActionTypeMapper create() {
        return new ActionTypeMapper();
    }
}
