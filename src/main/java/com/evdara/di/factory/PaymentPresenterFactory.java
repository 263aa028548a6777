/*
 * Provides a SearchLocationMapper by calling PresenterModule.newSectionPresenter through the
 * static providePaymentPresenter. The module is its only dependency and is held for the factory's
 * life.
 */
package com.evdara.di.factory;

public final class PaymentPresenterFactory implements javax.inject.Provider {
    private final PresenterModule module;

    public PaymentPresenterFactory(PresenterModule module) {
        this.module = module;
    }

    public static PaymentPresenterFactory create(PresenterModule module) {
        return new PaymentPresenterFactory(module);
    }

    public static com.evdara.presentation.mapper.SearchLocationMapper providePaymentPresenter(
            PresenterModule instance) {
        // A null from newSectionPresenter triggers NullPointerException instead of being returned
        // to the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newSectionPresenter());
    }

    @Override
    public com.evdara.presentation.mapper.SearchLocationMapper get() {
        return providePaymentPresenter(this.module);
    }
}
