/*
 * Hands out a fresh AddressStringMapper on every get() or create() call; getInstance() always
 * returns the same factory.
 */
package com.evdara.data.remote.mapper;

public final class AddressStringMapperFactory implements javax.inject.Provider {

    @Override
    public AddressStringMapper get() {
        return create();
    }

    /**
     * Created lazily, the first time getInstance() reaches this class.
     */
    private static final class InstanceHolder {
        private static final AddressStringMapperFactory INSTANCE = new AddressStringMapperFactory();
    }

    public static AddressStringMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AddressStringMapper create() {
        return new AddressStringMapper();
    }
}
