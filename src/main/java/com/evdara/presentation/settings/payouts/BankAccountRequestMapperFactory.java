/*
 * Builds a new BankAccountRequestMapper on each get() or create() call, while getInstance()
 * returns one shared factory that Holder creates on first use.
 */
package com.evdara.presentation.settings.payouts;

public final class BankAccountRequestMapperFactory implements javax.inject.Provider<BankAccountRequestMapper> {

    public static BankAccountRequestMapperFactory getInstance() {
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
        private static final BankAccountRequestMapperFactory INSTANCE = new BankAccountRequestMapperFactory();
    }
}
