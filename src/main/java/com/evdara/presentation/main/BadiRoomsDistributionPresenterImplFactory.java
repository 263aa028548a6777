/*
 * Builds BadiRoomsDistributionPresenterImpl instances for injection from three dependency
 * providers held in final fields. create and the constructor only store the providers; get pulls
 * one value from each and hands them to newInstance, which calls the presenter constructor, so
 * every get yields a new presenter. The class keeps no other state.
 */
package com.evdara.presentation.main;

import com.evdara.analytics.Analytics;
import com.evdara.common.utils.ItemCallback;
import com.evdara.domain.preferences.AppPreferences;

import javax.inject.Provider;

public final class BadiRoomsDistributionPresenterImplFactory implements Provider<BadiRoomsDistributionPresenterImpl> {
    /**
     * Contents as set by the constructor: utilsProvider yields the ItemCallback, sessionProvider
     * the AppPreferences and repositoryProvider the Analytics.
     */
    private final Provider<ItemCallback> utilsProvider;
    private final Provider<AppPreferences> sessionProvider;
    private final Provider<Analytics> repositoryProvider;

    /**
     * The providers are stored as given, with no check and no call, so no dependency is resolved
     * until get runs.
     */
    public BadiRoomsDistributionPresenterImplFactory(Provider<ItemCallback> itemCallbackProvider,
                                     Provider<AppPreferences> appPreferencesProvider, Provider<Analytics> analyticsProvider) {
        this.utilsProvider = itemCallbackProvider;
        this.sessionProvider = appPreferencesProvider;
        this.repositoryProvider = analyticsProvider;
    }

    /**
     * Static form of the constructor with the same argument order.
     */
    public static BadiRoomsDistributionPresenterImplFactory create(Provider<ItemCallback> itemCallbackProvider,
                                                   Provider<AppPreferences> appPreferencesProvider, Provider<Analytics> analyticsProvider) {
        return new BadiRoomsDistributionPresenterImplFactory(itemCallbackProvider, appPreferencesProvider, analyticsProvider);
    }

    /**
     * Builds from values already resolved, bypassing any provider; the argument order is the
     * presenter constructor's.
     */
    public static BadiRoomsDistributionPresenterImpl newInstance(
            ItemCallback itemCallback, AppPreferences appPreferences, Analytics analytics) {
        return new BadiRoomsDistributionPresenterImpl(itemCallback, appPreferences, analytics);
    }

    /**
     * Draws one value from each provider per call, left to right, and builds a fresh presenter
     * through newInstance.
     */
    @Override
    public BadiRoomsDistributionPresenterImpl get() {
        return newInstance(this.utilsProvider.get(), this.sessionProvider.get(), this.repositoryProvider.get());
    }
}
