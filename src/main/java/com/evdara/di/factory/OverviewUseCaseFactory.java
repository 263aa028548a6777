/*
 * Holds an OverviewBindingsModule and a Provider of OverviewSummaryPresenter. On each get() it
 * asks that provider for a value before calling the static provideOverviewUseCase. Keeping the
 * module call in the static method lets code that already holds an OverviewSummaryPresenter get
 * the OverviewPresenter without building this factory.
 */
package com.evdara.di.factory;

/**
 * Supplies OverviewPresenter by handing an OverviewSummaryPresenter to
 * OverviewBindingsModule.bindOverviewHeader. ListerScorePresenterContractFactory does the same for
 * ListerScorePresenterContract via bindOverviewTab.
 */
public final class OverviewUseCaseFactory implements javax.inject.Provider {
    private final OverviewBindingsModule module;

    /**
     * Not invoked by the constructor or by create, only by get(), so building the factory creates
     * no presenter.
     */
    private final javax.inject.Provider<com.evdara.presentation.overview.OverviewSummaryPresenter> overviewProvider;

    public OverviewUseCaseFactory(OverviewBindingsModule module, javax.inject.Provider<com.evdara.presentation.overview.OverviewSummaryPresenter> overviewProvider) {
        this.module = module;
        this.overviewProvider = overviewProvider;
    }

    public static OverviewUseCaseFactory create(OverviewBindingsModule module, javax.inject.Provider<com.evdara.presentation.overview.OverviewSummaryPresenter> overviewProvider) {
        return new OverviewUseCaseFactory(module, overviewProvider);
    }

    public static com.evdara.presentation.overview.OverviewPresenter provideOverviewUseCase(OverviewBindingsModule instance,
            com.evdara.presentation.overview.OverviewSummaryPresenter overviewProvider) {
        // NullPointerException is thrown if bindOverviewHeader returns null, so the caller never
        // receives a null presenter.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindOverviewHeader(overviewProvider));
    }

    @Override
    public com.evdara.presentation.overview.OverviewPresenter get() {
        return provideOverviewUseCase(this.module, this.overviewProvider.get());
    }
}
