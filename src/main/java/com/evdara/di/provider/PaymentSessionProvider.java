/*
 * Supplies PaymentSession objects through the Provider interface. The one provider instance is
 * built when getInstance first loads Holder, but get and createPaymentSession create a new
 * PaymentSession on every call, so callers never share a session through this provider.
 */
package com.evdara.di.provider;

import javax.inject.Provider;

public final class PaymentSessionProvider implements Provider<PaymentSession> {

    private static final class Holder {

        private static final PaymentSessionProvider INSTANCE = new PaymentSessionProvider();
    }

    public static PaymentSessionProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public PaymentSession get() {
        return createPaymentSession();
    }

    public static PaymentSession createPaymentSession() {
        return new PaymentSession();
    }
}
