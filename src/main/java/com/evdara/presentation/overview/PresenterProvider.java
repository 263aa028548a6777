package com.evdara.presentation.overview;

import com.evdara.common.utils.ItemCallback;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.f.d.interactors.GetReviewsUseCase;
import com.evdara.data.usecase.overview.OverviewSummaryUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import h.a.a;

/**
 * Builds an OverviewSummaryPresenter from ten providers. Each get() asks every provider again and
 * returns a new presenter, so no presenter is cached here.
 */
public final class PresenterProvider implements a<OverviewSummaryPresenter> {
    private final a<OverviewState> modelProvider;

    private final a<OverviewSummaryUseCase> overviewSummaryUseCaseProvider;

    private final a<GetReviewsUseCase> useCaseProvider;

    private final a<ErrorHandler> errorMapperProvider;

    private final a<ScreenNavigator> navigatorProvider;

    private final a<Analytics> trackerProvider;

    private final a<AppPreferences> preferencesProvider;

    private final a<FeatureFlagManager> featureFlagsProvider;

    private final a<ModuleNavigator> moduleNavigatorProvider;

    private final a<ItemCallback> webViewLauncherProvider;

    /**
     * Providers are only stored here, never invoked. Nothing is resolved until get() runs, so
     * creating this provider does not create any dependency.
     */
    public PresenterProvider(a<OverviewState> modelProvider,
                             a<OverviewSummaryUseCase> overviewSummaryUseCaseProvider,
                             a<GetReviewsUseCase> useCaseProvider,
                             a<ErrorHandler> errorMapperProvider,
                             a<ScreenNavigator> navigatorProvider,
                             a<Analytics> trackerProvider,
                             a<AppPreferences> preferencesProvider,
                             a<FeatureFlagManager> featureFlagsProvider,
                             a<ModuleNavigator> moduleNavigatorProvider,
                             a<ItemCallback> webViewLauncherProvider) {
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

        return instance;
    }

    /**
     * Static factory with the same effect as the constructor. The parameter order must stay
     * identical to the constructor's.
     */
    public static PresenterProvider create(a<OverviewState> modelProvider,
                                           a<OverviewSummaryUseCase> overviewSummaryUseCaseProvider,
                                           a<GetReviewsUseCase> useCaseProvider,
                                           a<ErrorHandler> errorMapperProvider,
                                           a<ScreenNavigator> navigatorProvider,
                                           a<Analytics> trackerProvider,
                                           a<AppPreferences> preferencesProvider,
                                           a<FeatureFlagManager> featureFlagsProvider,
                                           a<ModuleNavigator> moduleNavigatorProvider,
                                           a<ItemCallback> webViewLauncherProvider) {
        return new PresenterProvider(modelProvider,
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
                                                        OverviewSummaryUseCase overviewSummaryUseCase,
                                                        GetReviewsUseCase useCase,
                                                        ErrorHandler errorMapper,
                                                        ScreenNavigator navigator,
                                                        Analytics tracker,
                                                        AppPreferences preferences,
                                                        FeatureFlagManager featureFlags,
                                                        ModuleNavigator moduleNavigator,
                                                        ItemCallback webViewLauncher) {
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
