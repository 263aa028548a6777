package com.evdara.presentation.settings.payouts;

/**
 * get() returns a new BankAccountRequestMapper on every call. getInstance() always returns the
 * same factory.
 */
public final class PayoutRequestMapperFactory implements javax.inject.Provider<BankAccountRequestMapper> {

    public static PayoutRequestMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static BankAccountRequestMapper create() {
        return new BankAccountRequestMapper();
    }

    @Override
    public BankAccountRequestMapper get() {
        return create();
    }

    private static final class Holder {
        private static final PayoutRequestMapperFactory INSTANCE = new PayoutRequestMapperFactory();
    }
}
