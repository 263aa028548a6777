package com.evdara.di.factory;

/**
 * Returns the result of PresenterModule.newSectionPresenter typed as SearchLocationMapper. Having
 * no providers, it depends only on the module given at construction.
 */
public final class PaymentPresenterFactory implements h.a.a {
    private final PresenterModule module;

    public PaymentPresenterFactory(PresenterModule module) {
        this.module = module;
    }

    public static PaymentPresenterFactory create(PresenterModule module) {
        return new PaymentPresenterFactory(module);
    }

    public static com.evdara.presentation.mapper.SearchLocationMapper providePaymentPresenter(
            PresenterModule instance) {
        return e.b.b_2.d(instance.newSectionPresenter());
    }

    @Override
    public com.evdara.presentation.mapper.SearchLocationMapper get() {
        return providePaymentPresenter(this.module);
    }
}
