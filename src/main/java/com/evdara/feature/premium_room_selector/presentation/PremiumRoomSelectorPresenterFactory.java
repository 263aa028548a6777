/*
 * Turns eight dependency providers into a PremiumRoomSelectorPresenterImpl. The constructor, or
 * create, stores the providers. get() then resolves each one and hands the results to newInstance,
 * which calls the presenter constructor. The fields are written once in the constructor and only
 * read afterwards, so one factory can serve many get() calls. One argument order runs through the
 * fields, the constructor, create, newInstance and get(), and a change to the dependency list has
 * to keep that order in all of them.
 */
package com.evdara.feature.premium_room_selector.presentation;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.usecase.premium.GetRoomPremiumFeaturesUseCase;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Builds a PremiumRoomSelectorPresenterImpl from eight providers. Nothing is cached, so every get()
 * makes a new presenter and asks each provider again.
 */
public final class PremiumRoomSelectorPresenterFactory implements Provider {
    /**
     * One provider per presenter dependency, in the presenter constructor's order; each is final
     * and read only in get().
     */
    private final Provider<PresenterModel> presenterModelProvider;
    private final Provider<GetRoomPremiumFeaturesUseCase> getRoomPremiumFeaturesUseCaseProvider;
    private final Provider<BillingRepository> billingRepositoryProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public PremiumRoomSelectorPresenterFactory(
            Provider<PresenterModel> presenterModelProvider,
            Provider<GetRoomPremiumFeaturesUseCase> getRoomPremiumFeaturesUseCaseProvider,
            Provider<BillingRepository> billingRepositoryProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<ResourceHelper> resourceHelperProvider) {
        this.presenterModelProvider = presenterModelProvider;
        this.getRoomPremiumFeaturesUseCaseProvider = getRoomPremiumFeaturesUseCaseProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    /**
     * Static shortcut for the constructor, taking the same eight providers in the same order and
     * returning a new factory each time.
     */
    public static PremiumRoomSelectorPresenterFactory create(
            Provider<PresenterModel> presenterModelProvider,
            Provider<GetRoomPremiumFeaturesUseCase> getRoomPremiumFeaturesUseCaseProvider,
            Provider<BillingRepository> billingRepositoryProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<ErrorHandler> errorHandlerProvider, Provider<Analytics> analyticsProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<ResourceHelper> resourceHelperProvider) {
        return new PremiumRoomSelectorPresenterFactory(presenterModelProvider,
                getRoomPremiumFeaturesUseCaseProvider,
                billingRepositoryProvider,
                screenNavigatorProvider,
                errorHandlerProvider,
                analyticsProvider,
                appPreferencesProvider,
                resourceHelperProvider);
    }

    /**
     * Builds a presenter from values that are already resolved, without touching the providers, so
     * it also accepts dependencies made by hand; get() delegates here, so a change to how the
     * presenter is constructed belongs in this one method.
     */
    public static PremiumRoomSelectorPresenterImpl newInstance(PresenterModel presenterModel,
            GetRoomPremiumFeaturesUseCase getRoomPremiumFeaturesUseCase,
            BillingRepository billingRepository, ScreenNavigator screenNavigator,
            ErrorHandler errorHandler, Analytics analytics, AppPreferences appPreferences,
            ResourceHelper resourceHelper) {
        return new PremiumRoomSelectorPresenterImpl(presenterModel, getRoomPremiumFeaturesUseCase,
                billingRepository, screenNavigator, errorHandler, analytics, appPreferences,
                resourceHelper);
    }

    /**
     * Java evaluates these arguments left to right, so the providers are called in parameter
     * order; if one throws, the ones before it have already run and no presenter is built.
     */
    @Override
    public PremiumRoomSelectorPresenterImpl get() {
        return newInstance(presenterModelProvider.get(),
                getRoomPremiumFeaturesUseCaseProvider.get(), billingRepositoryProvider.get(),
                screenNavigatorProvider.get(), errorHandlerProvider.get(), analyticsProvider.get(),
                appPreferencesProvider.get(), resourceHelperProvider.get());
    }
}
