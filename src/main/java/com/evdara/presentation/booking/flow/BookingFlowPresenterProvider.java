/*
 * Builds a BookingFlowPresenterImpl from sixteen dependencies. create() wraps sixteen Providers in
 * a factory; each get() then asks every Provider for one value, in fixed order, and passes them to
 * createPresenter, which calls the presenter constructor directly. Callers that already hold
 * resolved values can use the static createPresenter and skip the Providers entirely. Whether a
 * dependency is shared or new on each build is decided by its Provider, since this class keeps
 * nothing but the Provider references.
 */
package com.evdara.presentation.booking.flow;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.booking.FetchBookingFilters;
import com.evdara.domain.usecase.booking.FetchById;
import com.evdara.domain.usecase.booking.FetchByName;
import com.evdara.domain.usecase.booking.FetchCount;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.domain.usecase.booking.FetchWithFilters;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Provider that builds a new BookingFlowPresenterImpl on every get(), resolving each dependency from
 * its own Provider at that moment. The field names do not follow the types they hold, so the
 * argument order must be kept by type, not by name.
 */
public final class BookingFlowPresenterProvider implements Provider<BookingFlowPresenterImpl> {

    /**
     * Each field stores only the Provider, so resolution waits until get(); when flowPagesProvider
     * is a BookingFlowPagesProvider, every built presenter receives its own new BookingFlowPages.
     */
    private final Provider<BookingFlowState> flowStateProvider;
    private final Provider<FetchById> bookingSessionProvider;
    private final Provider<FetchCount> dateSelectionProvider;
    private final Provider<FetchWithFilters> dateSetupProvider;
    private final Provider<FetchBookingFilters> dateSummaryProvider;
    private final Provider<PageFetchTask> dateFieldProvider;
    private final Provider<CheckPremiumCapabilityUseCase> dateRangeProvider;
    private final Provider<BookingFlowPages> flowPagesProvider;
    private final Provider<ScreenNavigator> messageProvider;
    private final Provider<AppPreferences> dateFormatterProvider;
    private final Provider<ErrorHandler> analyticsProvider;
    private final Provider<Analytics> bookingServiceProvider;
    private final Provider<RoomModeMapper> viewProvider;
    private final Provider<FeatureFlagManager> navigationProvider;
    private final Provider<FetchStatus> priceProvider;
    private final Provider<FetchByName> errorHandlerProvider;

    /**
     * Stores the Providers without calling them, so no dependency is created at construction time;
     * a null Provider is only noticed later, as a NullPointerException inside get().
     */
    public BookingFlowPresenterProvider(Provider<BookingFlowState> flowStateProvider, Provider<FetchById> bookingSessionProvider, Provider<FetchCount> dateSelectionProvider, Provider<FetchWithFilters> dateSetupProvider, Provider<FetchBookingFilters> dateSummaryProvider, Provider<PageFetchTask> dateFieldProvider, Provider<CheckPremiumCapabilityUseCase> dateRangeProvider, Provider<BookingFlowPages> flowPagesProvider, Provider<ScreenNavigator> messageProvider, Provider<AppPreferences> dateFormatterProvider, Provider<ErrorHandler> analyticsProvider, Provider<Analytics> bookingServiceProvider, Provider<RoomModeMapper> viewProvider, Provider<FeatureFlagManager> navigationProvider, Provider<FetchStatus> priceProvider, Provider<FetchByName> errorHandlerProvider) {
        this.flowStateProvider = flowStateProvider;
        this.bookingSessionProvider = bookingSessionProvider;
        this.dateSelectionProvider = dateSelectionProvider;
        this.dateSetupProvider = dateSetupProvider;
        this.dateSummaryProvider = dateSummaryProvider;
        this.dateFieldProvider = dateFieldProvider;
        this.dateRangeProvider = dateRangeProvider;
        this.flowPagesProvider = flowPagesProvider;
        this.messageProvider = messageProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.analyticsProvider = analyticsProvider;
        this.bookingServiceProvider = bookingServiceProvider;
        this.viewProvider = viewProvider;
        this.navigationProvider = navigationProvider;
        this.priceProvider = priceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static factory with the same parameters as the constructor, forwarded in the same positions.
     * Adding a dependency means extending the parameter lists of create, the constructor and
     * createPresenter, plus the call in get, all in one matching position.
     */
    public static BookingFlowPresenterProvider create(Provider<BookingFlowState> flowStateProvider, Provider<FetchById> bookingSessionProvider, Provider<FetchCount> dateSelectionProvider, Provider<FetchWithFilters> dateSetupProvider, Provider<FetchBookingFilters> dateSummaryProvider, Provider<PageFetchTask> dateFieldProvider, Provider<CheckPremiumCapabilityUseCase> dateRangeProvider, Provider<BookingFlowPages> flowPagesProvider, Provider<ScreenNavigator> messageProvider, Provider<AppPreferences> dateFormatterProvider, Provider<ErrorHandler> analyticsProvider, Provider<Analytics> bookingServiceProvider, Provider<RoomModeMapper> viewProvider, Provider<FeatureFlagManager> navigationProvider, Provider<FetchStatus> priceProvider, Provider<FetchByName> errorHandlerProvider) {
        return new BookingFlowPresenterProvider(
            flowStateProvider,
            bookingSessionProvider,
            dateSelectionProvider,
            dateSetupProvider,
            dateSummaryProvider,
            dateFieldProvider,
            dateRangeProvider,
            flowPagesProvider,
            messageProvider,
            dateFormatterProvider,
            analyticsProvider,
            bookingServiceProvider,
            viewProvider,
            navigationProvider,
            priceProvider,
            errorHandlerProvider
        );
    }

    /**
     * Builds the presenter straight from already resolved values; parameter i here becomes
     * constructor argument i of BookingFlowPresenterImpl. For example, the ErrorHandler parameter
     * named analytics is the eleventh argument, and the FetchByName named errorHandler is the
     * sixteenth and last.
     */
    public static BookingFlowPresenterImpl createPresenter(BookingFlowState flowState, FetchById bookingSession, FetchCount dateSelection, FetchWithFilters dateSetup, FetchBookingFilters dateSummary, PageFetchTask dateField, CheckPremiumCapabilityUseCase dateRange, BookingFlowPages flowPages, ScreenNavigator messages, AppPreferences dateFormatter, ErrorHandler analytics, Analytics bookingService, RoomModeMapper view, FeatureFlagManager navigation, FetchStatus price, FetchByName errorHandler) {
        return new BookingFlowPresenterImpl(
            flowState,
            bookingSession,
            dateSelection,
            dateSetup,
            dateSummary,
            dateField,
            dateRange,
            flowPages,
            messages,
            dateFormatter,
            analytics,
            bookingService,
            view,
            navigation,
            price,
            errorHandler
        );
    }

    @Override
    public BookingFlowPresenterImpl get() {
        // Calls every Provider once per get(), from left to right, so each presenter receives
        // whatever the Providers hand out at that moment. If any Provider throws, the remaining
        // ones are not called and no presenter is returned.
        return createPresenter(
            flowStateProvider.get(),
            bookingSessionProvider.get(),
            dateSelectionProvider.get(),
            dateSetupProvider.get(),
            dateSummaryProvider.get(),
            dateFieldProvider.get(),
            dateRangeProvider.get(),
            flowPagesProvider.get(),
            messageProvider.get(),
            dateFormatterProvider.get(),
            analyticsProvider.get(),
            bookingServiceProvider.get(),
            viewProvider.get(),
            navigationProvider.get(),
            priceProvider.get(),
            errorHandlerProvider.get());
    }
}
