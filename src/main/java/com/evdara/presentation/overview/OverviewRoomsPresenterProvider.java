/*
 * Builds OverviewRoomsPresenter objects from eleven injected Provider dependencies. The
 * constructor only stores the providers, and get() resolves each one once and hands the values to
 * the static newPresenter, which calls the presenter constructor in the same order. create() is a
 * static alternative to the constructor. Whether two presenters share a state, use case or
 * OverviewPresenter depends solely on what the supplied providers return.
 */
package com.evdara.presentation.overview;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.overview.OverviewRoomsUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class OverviewRoomsPresenterProvider implements Provider<OverviewRoomsPresenter> {
    /**
     * Source of the state holding page count, room slots and selection; with
     * OverviewRoomsStateProvider each presenter gets a fresh state, so pagers never share slots.
     */
    private final Provider<OverviewRoomsState> stateProvider;

    /**
     * Supplies the use case that loads one Room per bound page and is disposed on every detach.
     */
    private final Provider<OverviewRoomsUseCase> roomsUseCaseProvider;

    /**
     * Supplies the mapper that turns card type strings into icon resource ids.
     */
    private final Provider<OverviewIconMapper> iconProvider;

    /**
     * Supplies the ErrorHandler whose mapped failures are handed to the screen view.
     */
    private final Provider<ErrorHandler> errorMapperProvider;

    /**
     * Supplies the navigator that opens room detail on booking taps.
     */
    private final Provider<ScreenNavigator> navigatorProvider;

    /**
     * Supplies the tracker for the overview card click event of analytics cards.
     */
    private final Provider<Analytics> trackerProvider;

    /**
     * Supplies the flag manager consulted for the matching-model, boosting and rebranding
     * decisions.
     */
    private final Provider<FeatureFlagManager> featureFlagsProvider;

    /**
     * Supplies the OverviewPresenter that is told a room id whenever the page changes to a loaded
     * room.
     */
    private final Provider<OverviewPresenter> overviewPresenterProvider;

    /**
     * Supplies the callback that receives validated URLs from open_url cards.
     */
    private final Provider<ItemCallback> webViewLauncherProvider;

    /**
     * Supplies the module navigator used for recommendations, room viewers, boosting and premium
     * entries.
     */
    private final Provider<ModuleNavigator> moduleNavigatorProvider;

    /**
     * Supplies the helper that converts pager height dimensions into pixel padding.
     */
    private final Provider<ResourceHelper> dimensionsProvider;

    /**
     * Parameter order mirrors the presenter constructor; the ErrorHandler comes before the
     * ScreenNavigator here, the reverse of the progress presenter's order, so copying wiring
     * between the two needs care.
     */
    public OverviewRoomsPresenterProvider(Provider<OverviewRoomsState> stateProvider,
                                          Provider<OverviewRoomsUseCase> roomsUseCaseProvider,
                                          Provider<OverviewIconMapper> iconProvider,
                                          Provider<ErrorHandler> errorMapperProvider,
                                          Provider<ScreenNavigator> navigatorProvider,
                                          Provider<Analytics> trackerProvider,
                                          Provider<FeatureFlagManager> featureFlagsProvider,
                                          Provider<OverviewPresenter> overviewPresenterProvider,
                                          Provider<ItemCallback> webViewLauncherProvider,
                                          Provider<ModuleNavigator> moduleNavigatorProvider,
                                          Provider<ResourceHelper> dimensionsProvider) {
        this.stateProvider = stateProvider;
        this.roomsUseCaseProvider = roomsUseCaseProvider;
        this.iconProvider = iconProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.overviewPresenterProvider = overviewPresenterProvider;
        this.webViewLauncherProvider = webViewLauncherProvider;
        this.moduleNavigatorProvider = moduleNavigatorProvider;
        this.dimensionsProvider = dimensionsProvider;
    }

    @Override
    public OverviewRoomsPresenter get() {
        // Java evaluates these arguments left to right, so each of the eleven providers is called
        // once in the listed order; nothing is cached, so every get() returns a separate
        // presenter.
        OverviewRoomsPresenter instance = newPresenter(stateProvider.get(),
                                                       roomsUseCaseProvider.get(),
                                                       iconProvider.get(),
                                                       errorMapperProvider.get(),
                                                       navigatorProvider.get(),
                                                       trackerProvider.get(),
                                                       featureFlagsProvider.get(),
                                                       overviewPresenterProvider.get(),
                                                       webViewLauncherProvider.get(),
                                                       moduleNavigatorProvider.get(),
                                                       dimensionsProvider.get());

        return instance;
    }

    /**
     * Static factory wrapping the constructor with identical parameter order; two calls give two
     * independent providers.
     */
    public static OverviewRoomsPresenterProvider create(Provider<OverviewRoomsState> stateProvider,
                                                        Provider<OverviewRoomsUseCase> roomsUseCaseProvider,
                                                        Provider<OverviewIconMapper> iconProvider,
                                                        Provider<ErrorHandler> errorMapperProvider,
                                                        Provider<ScreenNavigator> navigatorProvider,
                                                        Provider<Analytics> trackerProvider,
                                                        Provider<FeatureFlagManager> featureFlagsProvider,
                                                        Provider<OverviewPresenter> overviewPresenterProvider,
                                                        Provider<ItemCallback> webViewLauncherProvider,
                                                        Provider<ModuleNavigator> moduleNavigatorProvider,
                                                        Provider<ResourceHelper> dimensionsProvider) {
        return new OverviewRoomsPresenterProvider(stateProvider,
                                                  roomsUseCaseProvider,
                                                  iconProvider,
                                                  errorMapperProvider,
                                                  navigatorProvider,
                                                  trackerProvider,
                                                  featureFlagsProvider,
                                                  overviewPresenterProvider,
                                                  webViewLauncherProvider,
                                                  moduleNavigatorProvider,
                                                  dimensionsProvider);
    }

    /**
     * Direct construction without providers: arguments pass straight through in the presenter
     * constructor's order, without checks, so a null reaches the presenter unchanged.
     */
    public static OverviewRoomsPresenter newPresenter(OverviewRoomsState state,
                                                      OverviewRoomsUseCase roomsUseCase,
                                                      OverviewIconMapper iconMapper,
                                                      ErrorHandler errorMapper,
                                                      ScreenNavigator navigator,
                                                      Analytics tracker,
                                                      FeatureFlagManager featureFlags,
                                                      OverviewPresenter overviewPresenter,
                                                      ItemCallback webViewLauncher,
                                                      ModuleNavigator moduleNavigator,
                                                      ResourceHelper dimensions) {
        return new OverviewRoomsPresenter(state,
                                          roomsUseCase,
                                          iconMapper,
                                          errorMapper,
                                          navigator,
                                          tracker,
                                          featureFlags,
                                          overviewPresenter,
                                          webViewLauncher,
                                          moduleNavigator,
                                          dimensions);
    }
}
