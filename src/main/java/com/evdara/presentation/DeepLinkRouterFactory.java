/*
 * Builds DeepLinkRouter objects for a Provider-based injection setup. A factory is made through
 * the constructor or through create, and both only store nineteen Provider references. Each get()
 * call asks every provider for a value in field order and hands the results to the static
 * newInstance, which passes them unchanged to DeepLinkRouter's constructor. Whether two routers
 * share a dependency therefore depends on how the supplied provider scopes its values, not on this
 * class. newInstance can also be called directly with ready-made instances, skipping the providers
 * entirely.
 */
package com.evdara.presentation;

import com.evdara.analytics.Analytics;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.QueryParser;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.mapper.contract.CapabilityTypeMapper;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.draft.GetRoomDraftUseCase;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.mapper.DeepLinkParser;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.mapper.SortOptionMapper;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Despite the name, get() builds a DeepLinkRouter. Field and parameter names do not describe their
 * types: viewProvider holds ScreenNavigator, mapperProvider holds AdjustUrlHandler, and so on. Go
 * by type, not by name.
 */
public final class DeepLinkRouterFactory implements Provider<DeepLinkRouter> {
    /**
     * The order of fields, constructor, create, get and newInstance arguments must match
     * DeepLinkRouter's constructor. All nineteen types differ, so a swap between get() and
     * newInstance fails to compile.
     */
    private final Provider<ScreenNavigator> viewProvider;
    /**
     * PageFetchTask is the same connection loader the booking presenters use; there, execute takes
     * a connection id and an observer that receives the Connection.
     */
    private final Provider<PageFetchTask> bookingProvider;
    private final Provider<GetRoomUseCase> searchProvider;
    private final Provider<GetRoomDraftUseCase> userProvider;
    private final Provider<DeleteSearchHeaderUseCase> notificationProvider;
    /**
     * BookingConfigFactory is the type whose fromBooking turns a loaded Connection into the
     * BookingConfig that BookingPresenterImpl uses for a resend.
     */
    private final Provider<BookingConfigFactory> bookingNavigatorProvider;
    private final Provider<QueryParser> errorHandlerProvider;
    private final Provider<SearchLocationMapper> sectionProvider;
    private final Provider<DeepLinkParser> paymentProvider;
    private final Provider<SortOptionMapper> navigatorProvider;
    private final Provider<CapabilityTypeMapper> analyticsProvider;
    /**
     * Any provider of AdjustUrlHandler fits here, including AdjustUrlHandlerFactory.
     */
    private final Provider<AdjustUrlHandler> mapperProvider;
    private final Provider<UriToRequestMapper> presenterProvider;
    /**
     * AppPreferences is the settings store the booking flow also uses, for example to save and
     * restore the guarantee banner's fold state.
     */
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<ItemCallback> schedulerProvider;
    private final Provider<ResourceHelper> threadProvider;
    /**
     * FeatureFlagManager answers isEnabled for a ProductFeature; the booking flow uses it to
     * choose between the checkout and setup paths.
     */
    private final Provider<FeatureFlagManager> preferencesProvider;
    private final Provider<ModuleNavigator> apiProvider;
    /**
     * Analytics is the tracker that the booking presenters call with AnalyticsEvents values
     * through trackEvent and track.
     */
    private final Provider<Analytics> dataProvider;

    /**
     * Stores the providers without calling them and without null checks. A null or failing
     * provider therefore only shows up when get() runs, either as a NullPointerException or as the
     * provider's own exception.
     */
    public DeepLinkRouterFactory(Provider<ScreenNavigator> viewProvider,
            Provider<PageFetchTask> bookingProvider,
            Provider<GetRoomUseCase> searchProvider, Provider<GetRoomDraftUseCase> userProvider,
            Provider<DeleteSearchHeaderUseCase> notificationProvider,
            Provider<BookingConfigFactory> bookingNavigatorProvider, Provider<QueryParser> errorHandlerProvider,
            Provider<SearchLocationMapper> sectionProvider, Provider<DeepLinkParser> paymentProvider,
            Provider<SortOptionMapper> navigatorProvider, Provider<CapabilityTypeMapper> analyticsProvider,
            Provider<AdjustUrlHandler> mapperProvider, Provider<UriToRequestMapper> presenterProvider,
            Provider<AppPreferences> settingsProvider, Provider<ItemCallback> schedulerProvider,
            Provider<ResourceHelper> threadProvider, Provider<FeatureFlagManager> preferencesProvider,
            Provider<ModuleNavigator> apiProvider, Provider<Analytics> dataProvider) {
        // Each final field is set exactly once here. To change where a dependency comes from,
        // build a new factory instead of trying to reassign one.
        this.viewProvider = viewProvider;
        this.bookingProvider = bookingProvider;
        this.searchProvider = searchProvider;
        this.userProvider = userProvider;
        this.notificationProvider = notificationProvider;
        this.bookingNavigatorProvider = bookingNavigatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.sectionProvider = sectionProvider;
        this.paymentProvider = paymentProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.mapperProvider = mapperProvider;
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.threadProvider = threadProvider;
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = apiProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Java evaluates the arguments below from left to right, so the providers are called in field
     * order. If one throws, the later providers are not called and no router is built.
     */
    @Override
    public DeepLinkRouter get() {
        // Every call resolves all nineteen providers and builds a new router; nothing is cached
        // here.
        return newInstance(viewProvider.get(),
                bookingProvider.get(),
                searchProvider.get(),
                userProvider.get(),
                notificationProvider.get(),
                bookingNavigatorProvider.get(),
                errorHandlerProvider.get(),
                sectionProvider.get(),
                paymentProvider.get(),
                navigatorProvider.get(),
                analyticsProvider.get(),
                mapperProvider.get(),
                presenterProvider.get(),
                settingsProvider.get(),
                schedulerProvider.get(),
                threadProvider.get(),
                preferencesProvider.get(),
                apiProvider.get(),
                dataProvider.get());
    }

    /**
     * Same as the constructor; the argument order must stay identical to it.
     */
    public static DeepLinkRouterFactory create(Provider<ScreenNavigator> viewProvider,
            Provider<PageFetchTask> bookingProvider, Provider<GetRoomUseCase> searchProvider,
            Provider<GetRoomDraftUseCase> userProvider,
            Provider<DeleteSearchHeaderUseCase> notificationProvider,
            Provider<BookingConfigFactory> bookingNavigatorProvider,
            Provider<QueryParser> errorHandlerProvider,
            Provider<SearchLocationMapper> sectionProvider, Provider<DeepLinkParser> paymentProvider,
            Provider<SortOptionMapper> navigatorProvider, Provider<CapabilityTypeMapper> analyticsProvider,
            Provider<AdjustUrlHandler> mapperProvider, Provider<UriToRequestMapper> presenterProvider,
            Provider<AppPreferences> settingsProvider, Provider<ItemCallback> schedulerProvider,
            Provider<ResourceHelper> threadProvider, Provider<FeatureFlagManager> preferencesProvider,
            Provider<ModuleNavigator> apiProvider, Provider<Analytics> dataProvider) {
        // Adds no validation or caching. Two calls with the same providers give two separate
        // factories that still share those providers, and so share whatever scoping they apply.
        return new DeepLinkRouterFactory(viewProvider, bookingProvider, searchProvider, userProvider,
                notificationProvider, bookingNavigatorProvider, errorHandlerProvider,
                sectionProvider, paymentProvider, navigatorProvider, analyticsProvider,
                mapperProvider, presenterProvider, settingsProvider, schedulerProvider,
                threadProvider, preferencesProvider, apiProvider, dataProvider);
    }

    /**
     * Builds a router directly from instances, bypassing the providers. Parameter names follow the
     * fields, not their types.
     */
    public static DeepLinkRouter newInstance(ScreenNavigator view,
            PageFetchTask booking, GetRoomUseCase search,
            GetRoomDraftUseCase user, DeleteSearchHeaderUseCase notification,
            BookingConfigFactory bookingNavigator, QueryParser errorHandler,
            SearchLocationMapper section, DeepLinkParser payment, SortOptionMapper navigator,
            CapabilityTypeMapper analytics, AdjustUrlHandler mapper,
            UriToRequestMapper presenter, AppPreferences settings, ItemCallback scheduler,
            ResourceHelper thread, FeatureFlagManager preferences, ModuleNavigator api,
            Analytics data) {
        // No argument is checked here, and references are passed as they are, so any null handling
        // is left to DeepLinkRouter's constructor.
        return new DeepLinkRouter(view, booking, search, user, notification, bookingNavigator,
                errorHandler, section, payment, navigator, analytics, mapper, presenter, settings,
                scheduler, thread, preferences, api, data);
    }
}
