/*
 * Builds OverviewSummaryPresenter objects for dependency injection. The constructor and the
 * equivalent static create only capture ten providers; get then resolves each of them once, in
 * declaration order, and passes the results to newPresenter, which is the single call site of the
 * presenter's constructor. Since every get queries the providers again and keeps nothing, whether
 * two presenters share a dependency is decided entirely by the providers themselves. With
 * OverviewStateProvider behind modelProvider, for example, two get calls yield two presenters
 * holding two distinct OverviewState objects.
 */
package com.evdara.presentation.overview;

import com.evdara.common.utils.ItemCallback;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.interactors.GetReviewsUseCase;
import com.evdara.domain.usecase.overview.GetOverviewSummary;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Builds an OverviewSummaryPresenter from ten providers. Each get() asks every provider again and
 * returns a new presenter, so no presenter is cached here.
 */
public final class OverviewSummaryPresenterProvider implements Provider<OverviewSummaryPresenter> {
    /**
     * Supplies the OverviewState; OverviewStateProvider builds a new one per get, so each
     * presenter wired through it gets its own state.
     */
    private final Provider<OverviewState> modelProvider;

    /**
     * Provides the GetOverviewSummary use case; each get asks it again, so the binding behind it
     * decides whether presenters share one.
     */
    private final Provider<GetOverviewSummary> overviewSummaryUseCaseProvider;

    /**
     * Holds the GetReviewsUseCase provider, passed third; the ten fields are declared in the same
     * order the presenter takes them.
     */
    private final Provider<GetReviewsUseCase> useCaseProvider;

    private final Provider<ErrorHandler> errorMapperProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<Analytics> trackerProvider;

    /**
     * AppPreferences and the FeatureFlagManager below are resolved per get like everything else; a
     * provider that returns one shared object makes every presenter see the same preferences and
     * flags.
     */
    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<FeatureFlagManager> featureFlagsProvider;

    /**
     * ModuleNavigator sits ninth and is a distinct type from the ScreenNavigator fifth in line, so
     * the two cannot be swapped by mistake.
     */
    private final Provider<ModuleNavigator> moduleNavigatorProvider;

    /**
     * Typed as ItemCallback and passed last to the presenter.
     */
    private final Provider<ItemCallback> webViewLauncherProvider;

    /**
     * Providers are only stored here, never invoked. Nothing is resolved until get() runs, so
     * creating this provider does not create any dependency.
     */
    public OverviewSummaryPresenterProvider(Provider<OverviewState> modelProvider,
                             Provider<GetOverviewSummary> overviewSummaryUseCaseProvider,
                             Provider<GetReviewsUseCase> useCaseProvider,
                             Provider<ErrorHandler> errorMapperProvider,
                             Provider<ScreenNavigator> navigatorProvider,
                             Provider<Analytics> trackerProvider,
                             Provider<AppPreferences> preferencesProvider,
                             Provider<FeatureFlagManager> featureFlagsProvider,
                             Provider<ModuleNavigator> moduleNavigatorProvider,
                             Provider<ItemCallback> webViewLauncherProvider) {
        // No null checks are made; a null provider is accepted here and only fails in get, when
        // its own get is called.
        this.modelProvider = modelProvider;
        this.overviewSummaryUseCaseProvider = overviewSummaryUseCaseProvider;
        this.useCaseProvider = useCaseProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.preferencesProvider = preferencesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.moduleNavigatorProvider = moduleNavigatorProvider;
        this.webViewLauncherProvider = webViewLauncherProvider;
    }

    /**
     * Not memoized: two calls return two presenters, so a caller that needs one shared presenter
     * must keep the first result.
     */
    @Override
    public OverviewSummaryPresenter get() {
        // Arguments follow newPresenter's parameter order. All ten types are distinct, so a
        // swapped argument fails to compile instead of wiring the wrong object.
        OverviewSummaryPresenter instance = newPresenter(modelProvider.get(),
                                                         overviewSummaryUseCaseProvider.get(),
                                                         useCaseProvider.get(),
                                                         errorMapperProvider.get(),
                                                         navigatorProvider.get(),
                                                         trackerProvider.get(),
                                                         preferencesProvider.get(),
                                                         featureFlagsProvider.get(),
                                                         moduleNavigatorProvider.get(),
                                                         webViewLauncherProvider.get());

        // No reference is kept, so the presenter lives only as long as its caller holds it.
        return instance;
    }

    /**
     * Static factory with the same effect as the constructor. The parameter order must stay
     * identical to the constructor's.
     */
    public static OverviewSummaryPresenterProvider create(Provider<OverviewState> modelProvider,
                                           Provider<GetOverviewSummary> overviewSummaryUseCaseProvider,
                                           Provider<GetReviewsUseCase> useCaseProvider,
                                           Provider<ErrorHandler> errorMapperProvider,
                                           Provider<ScreenNavigator> navigatorProvider,
                                           Provider<Analytics> trackerProvider,
                                           Provider<AppPreferences> preferencesProvider,
                                           Provider<FeatureFlagManager> featureFlagsProvider,
                                           Provider<ModuleNavigator> moduleNavigatorProvider,
                                           Provider<ItemCallback> webViewLauncherProvider) {
        // Goes through the constructor, so like it this resolves none of the providers.
        return new OverviewSummaryPresenterProvider(modelProvider,
                                     overviewSummaryUseCaseProvider,
                                     useCaseProvider,
                                     errorMapperProvider,
                                     navigatorProvider,
                                     trackerProvider,
                                     preferencesProvider,
                                     featureFlagsProvider,
                                     moduleNavigatorProvider,
                                     webViewLauncherProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved, with no providers
     * involved. get() delegates here, so any change to the presenter's constructor only needs
     * updating in this method.
     */
    public static OverviewSummaryPresenter newPresenter(OverviewState model,
                                                        GetOverviewSummary overviewSummaryUseCase,
                                                        GetReviewsUseCase useCase,
                                                        ErrorHandler errorMapper,
                                                        ScreenNavigator navigator,
                                                        Analytics tracker,
                                                        AppPreferences preferences,
                                                        FeatureFlagManager featureFlags,
                                                        ModuleNavigator moduleNavigator,
                                                        ItemCallback webViewLauncher) {
        // Arguments are passed straight through in the same order, with no checks or defaults, so
        // a null dependency reaches the presenter's constructor as it is.
        return new OverviewSummaryPresenter(model,
                                            overviewSummaryUseCase,
                                            useCase,
                                            errorMapper,
                                            navigator,
                                            tracker,
                                            preferences,
                                            featureFlags,
                                            moduleNavigator,
                                            webViewLauncher);
    }
}
