/*
 * Exposes a ListerScorePresenter as a ListerScorePresenterContract by passing it through
 * OverviewBindingsModule.bindOverviewTab. The factory holds only the module and the presenter
 * provider. get() resolves a presenter and delegates to the static provideOverviewPresenter, which
 * also serves callers that already hold a presenter.
 */
package com.evdara.di.factory;

/**
 * Supplies ListerScorePresenterContract by handing a ListerScorePresenter to
 * OverviewBindingsModule.bindOverviewTab.
 */
public final class ListerScorePresenterContractFactory implements javax.inject.Provider {
    private final OverviewBindingsModule module;

    private final javax.inject.Provider<com.evdara.presentation.overview.ListerScorePresenter> overviewProvider;

    public ListerScorePresenterContractFactory(OverviewBindingsModule module, javax.inject.Provider<com.evdara.presentation.overview.ListerScorePresenter> overviewProvider) {
        this.module = module;
        this.overviewProvider = overviewProvider;
    }

    public static ListerScorePresenterContractFactory create(OverviewBindingsModule module, javax.inject.Provider<com.evdara.presentation.overview.ListerScorePresenter> overviewProvider) {
        return new ListerScorePresenterContractFactory(module, overviewProvider);
    }

    /**
     * The parameter named overviewProvider is an already resolved presenter, not a provider;
     * whatever bindOverviewTab returns is null-checked before it is handed back.
     */
    public static com.evdara.presentation.overview.ListerScorePresenterContract provideOverviewPresenter(OverviewBindingsModule instance,
            com.evdara.presentation.overview.ListerScorePresenter overviewProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindOverviewTab(overviewProvider));
    }

    @Override
    public com.evdara.presentation.overview.ListerScorePresenterContract get() {
        // Resolves ListerScorePresenter anew on every call. This class stores no result, so any
        // sharing comes from the provider or the module.
        return provideOverviewPresenter(this.module, this.overviewProvider.get());
    }
}
