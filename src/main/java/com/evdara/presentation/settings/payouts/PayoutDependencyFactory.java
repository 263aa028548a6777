/*
 * Acts as a javax.inject.Provider of PayoutInformationHolder. The shared factory is created on the
 * first getInstance() call through a nested holder class, yet each get() or create() makes a new
 * holder.
 */
package com.evdara.presentation.settings.payouts;

public final class PayoutDependencyFactory implements javax.inject.Provider<PayoutInformationHolder> {

    public static PayoutDependencyFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PayoutInformationHolder create() {
        return new PayoutInformationHolder();
    }

    @Override
    public PayoutInformationHolder get() {
        return create();
    }

    private static final class Holder {
        private static final PayoutDependencyFactory INSTANCE = new PayoutDependencyFactory();
    }
}
