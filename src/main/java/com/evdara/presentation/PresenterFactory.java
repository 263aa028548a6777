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

import h.a.a;

/**
 * Despite the name, get() builds a DeepLinkRouter. Field and parameter names do not describe their
 * types: viewProvider holds ScreenNavigator, mapperProvider holds AdjustUrlHandler, and so on. Go
 * by type, not by name.
 */
public final class PresenterFactory implements a<DeepLinkRouter> {
    /**
     * The order of fields, constructor, create, get and newInstance arguments must match
     * DeepLinkRouter's constructor. All nineteen types differ, so a swap between get() and
     * newInstance fails to compile.
     */
    private final a<ScreenNavigator> viewProvider;
    private final a<PageFetchTask> bookingProvider;
    private final a<GetRoomUseCase> searchProvider;
    private final a<GetRoomDraftUseCase> userProvider;
    private final a<DeleteSearchHeaderUseCase> notificationProvider;
    private final a<BookingConfigFactory> bookingNavigatorProvider;
    private final a<QueryParser> errorHandlerProvider;
    private final a<SearchLocationMapper> sectionProvider;
    private final a<DeepLinkParser> paymentProvider;
    private final a<SortOptionMapper> navigatorProvider;
    private final a<CapabilityTypeMapper> analyticsProvider;
    /**
     * Any provider of AdjustUrlHandler fits here, including ContextProviderFactory.
     */
    private final a<AdjustUrlHandler> mapperProvider;
    private final a<UriToRequestMapper> presenterProvider;
    private final a<AppPreferences> settingsProvider;
    private final a<ItemCallback> schedulerProvider;
    private final a<ResourceHelper> threadProvider;
    private final a<FeatureFlagManager> preferencesProvider;
    private final a<ModuleNavigator> apiProvider;
    private final a<Analytics> dataProvider;

    public PresenterFactory(a<ScreenNavigator> viewProvider,
            a<PageFetchTask> bookingProvider,
            a<GetRoomUseCase> searchProvider, a<GetRoomDraftUseCase> userProvider,
            a<DeleteSearchHeaderUseCase> notificationProvider,
            a<BookingConfigFactory> bookingNavigatorProvider, a<QueryParser> errorHandlerProvider,
            a<SearchLocationMapper> sectionProvider, a<DeepLinkParser> paymentProvider,
            a<SortOptionMapper> navigatorProvider, a<CapabilityTypeMapper> analyticsProvider,
            a<AdjustUrlHandler> mapperProvider, a<UriToRequestMapper> presenterProvider,
            a<AppPreferences> settingsProvider, a<ItemCallback> schedulerProvider,
            a<ResourceHelper> threadProvider, a<FeatureFlagManager> preferencesProvider,
            a<ModuleNavigator> apiProvider, a<Analytics> dataProvider) {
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
    public static PresenterFactory create(a<ScreenNavigator> viewProvider,
            a<PageFetchTask> bookingProvider, a<GetRoomUseCase> searchProvider,
            a<GetRoomDraftUseCase> userProvider,
            a<DeleteSearchHeaderUseCase> notificationProvider,
            a<BookingConfigFactory> bookingNavigatorProvider,
            a<QueryParser> errorHandlerProvider,
            a<SearchLocationMapper> sectionProvider, a<DeepLinkParser> paymentProvider,
            a<SortOptionMapper> navigatorProvider, a<CapabilityTypeMapper> analyticsProvider,
            a<AdjustUrlHandler> mapperProvider, a<UriToRequestMapper> presenterProvider,
            a<AppPreferences> settingsProvider, a<ItemCallback> schedulerProvider,
            a<ResourceHelper> threadProvider, a<FeatureFlagManager> preferencesProvider,
            a<ModuleNavigator> apiProvider, a<Analytics> dataProvider) {
        return new PresenterFactory(viewProvider, bookingProvider, searchProvider, userProvider,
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
        return new DeepLinkRouter(view, booking, search, user, notification, bookingNavigator,
                errorHandler, section, payment, navigator, analytics, mapper, presenter, settings,
                scheduler, thread, preferences, api, data);
    }
}
