/*
 * Builds OverviewProgressPresenter objects from seven injected Provider dependencies. The
 * constructor only keeps the providers, and each get() pulls one value from every provider and
 * passes them to the static newPresenter, which calls the presenter constructor. Whether two
 * presenters share a store, use case or navigator depends entirely on what those providers return.
 * create() is a static alternative to the constructor, and newPresenter builds a presenter
 * directly from already resolved dependencies.
 */
package com.evdara.presentation.overview;

import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.overview.OverviewListingsUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class OverviewProgressPresenterProvider implements Provider<OverviewProgressPresenter> {
    /**
     * Each field holds a Provider rather than a value, so no dependency is resolved until get()
     * runs, and each get() resolves all of them again.
     */
    private final Provider<OverviewListingsStore> storeProvider;

    private final Provider<OverviewListingsUseCase> listingsUseCaseProvider;

    private final Provider<OverviewIconMapper> iconProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<ErrorHandler> errorProvider;

    private final Provider<ModuleNavigator> moduleNavigatorProvider;

    private final Provider<FeatureFlagManager> featureFlagsProvider;

    /**
     * Parameter order mirrors the presenter constructor exactly: store, use case, icon mapper,
     * screen navigator, error handler, module navigator, feature flags. A new dependency has to be
     * added at the same position here, in create, in newPresenter and in the presenter itself.
     */
    public OverviewProgressPresenterProvider(Provider<OverviewListingsStore> storeProvider,
                                             Provider<OverviewListingsUseCase> listingsUseCaseProvider,
                                             Provider<OverviewIconMapper> iconProvider,
                                             Provider<ScreenNavigator> navigatorProvider,
                                             Provider<ErrorHandler> errorProvider,
                                             Provider<ModuleNavigator> moduleNavigatorProvider,
                                             Provider<FeatureFlagManager> featureFlagsProvider) {
        this.storeProvider = storeProvider;
        this.listingsUseCaseProvider = listingsUseCaseProvider;
        this.iconProvider = iconProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorProvider = errorProvider;
        this.moduleNavigatorProvider = moduleNavigatorProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public OverviewProgressPresenter get() {
        // Java evaluates these arguments left to right, so the providers are called in the listed
        // order, each exactly once per presenter. If storeProvider is a ListingsStoreProvider,
        // every presenter built here gets its own new OverviewListingsStore, because createStore
        // constructs a fresh object on each call.
        OverviewProgressPresenter instance = newPresenter(storeProvider.get(),
                                                          listingsUseCaseProvider.get(),
                                                          iconProvider.get(),
                                                          navigatorProvider.get(),
                                                          errorProvider.get(),
                                                          moduleNavigatorProvider.get(),
                                                          featureFlagsProvider.get());

        return instance;
    }

    /**
     * Static factory that wraps the same seven providers in a new provider; it adds no caching, so
     * two create calls give two independent providers.
     */
    public static OverviewProgressPresenterProvider create(Provider<OverviewListingsStore> storeProvider,
                                                           Provider<OverviewListingsUseCase> listingsUseCaseProvider,
                                                           Provider<OverviewIconMapper> iconProvider,
                                                           Provider<ScreenNavigator> navigatorProvider,
                                                           Provider<ErrorHandler> errorProvider,
                                                           Provider<ModuleNavigator> moduleNavigatorProvider,
                                                           Provider<FeatureFlagManager> featureFlagsProvider) {
        return new OverviewProgressPresenterProvider(storeProvider,
                                                     listingsUseCaseProvider,
                                                     iconProvider,
                                                     navigatorProvider,
                                                     errorProvider,
                                                     moduleNavigatorProvider,
                                                     featureFlagsProvider);
    }

    /**
     * Plain constructor call with every argument passed through in order and without checks, so a
     * null dependency reaches the presenter unchanged.
     */
    public static OverviewProgressPresenter newPresenter(OverviewListingsStore store,
                                                         OverviewListingsUseCase listingsUseCase,
                                                         OverviewIconMapper iconMapper,
                                                         ScreenNavigator navigator,
                                                         ErrorHandler errorMapper,
                                                         ModuleNavigator moduleNavigator,
                                                         FeatureFlagManager featureFlags) {
        return new OverviewProgressPresenter(store,
                                             listingsUseCase,
                                             iconMapper,
                                             navigator,
                                             errorMapper,
                                             moduleNavigator,
                                             featureFlags);
    }
}
