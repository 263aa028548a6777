/*
 * Turns the PayoutMethodPresenterImpl from its provider into the PayoutMethodPresenter interface
 * on each get(), handing the conversion to PayoutsModule.bindPayoutsView.
 */
package com.evdara.di.factory;

import com.evdara.presentation.settings.payouts.PayoutMethodPresenter;
import com.evdara.presentation.settings.payouts.PayoutMethodPresenterImpl;

public final class PayoutsPresenterFactory implements javax.inject.Provider {
    /**
     * This is the only dependency; get() asks it for a value on every call and the factory keeps
     * nothing.
     */
    private final javax.inject.Provider<PayoutMethodPresenterImpl> payoutsProvider;
    private final PayoutsModule module;

    /**
     * Only stores the references, so neither the module nor the provider is invoked until get()
     * runs.
     */
    public PayoutsPresenterFactory(PayoutsModule module, javax.inject.Provider<PayoutMethodPresenterImpl> payouts) {
        this.module = module;
        this.payoutsProvider = payouts;
    }

    public static PayoutsPresenterFactory create(PayoutsModule module, javax.inject.Provider<PayoutMethodPresenterImpl> payouts) {
        return new PayoutsPresenterFactory(module, payouts);
    }

    /**
     * PayoutsModule.bindPayoutsView receives the concrete PayoutMethodPresenterImpl, and the
     * result is returned as a PayoutMethodPresenter after passing through Preconditions.checkNotNullFromProvides.
     */
    public static PayoutMethodPresenter providePayoutsPresenter(PayoutsModule module, PayoutMethodPresenterImpl payouts) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindPayoutsView(payouts));
    }

    @Override
    public PayoutMethodPresenter get() {
        // A null from the provider, or from the module, ends in the NullPointerException that
        // checkNotNullFromProvides throws.
        return providePayoutsPresenter(module, payoutsProvider.get());
    }
}
