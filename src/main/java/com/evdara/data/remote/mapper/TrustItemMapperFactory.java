/*
 * Provides a new TrustItemMapper on each get or create. getInstance returns one factory, created
 * lazily through the holder class on first access.
 */
package com.evdara.data.remote.mapper;

public final class TrustItemMapperFactory implements javax.inject.Provider {

    @Override
    public TrustItemMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final TrustItemMapperFactory INSTANCE = new TrustItemMapperFactory();
    }

    public static TrustItemMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TrustItemMapper create() {
        return new TrustItemMapper();
    }
}
