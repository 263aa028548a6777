/*
 * Creates AccountSettingRequestMapper objects: get() calls create(), which builds a new mapper
 * every time, while getInstance() always returns the same lazily made factory.
 */
package com.evdara.data.remote.mapper;

public final class AccountSettingRequestMapperFactory implements javax.inject.Provider {

    @Override
    public AccountSettingRequestMapper get() {
        return create();
    }

    /**
     * Loaded on the first getInstance() call, building the single factory.
     */
    private static final class InstanceHolder {
        private static final AccountSettingRequestMapperFactory INSTANCE = new AccountSettingRequestMapperFactory();
    }

    public static AccountSettingRequestMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AccountSettingRequestMapper create() {
        return new AccountSettingRequestMapper();
    }
}
