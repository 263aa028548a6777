/*
 * Builds BookingDatesPresenterImpl instances for dependency injection from twelve providers, one
 * for each presenter constructor argument. The static create helper wraps the providers into a
 * factory. Each call to get() then resolves every provider once and hands the results, in a fixed
 * order, to newBookingDatesPresenter, which calls the presenter constructor. The factory holds no
 * state beyond the providers. Whether two presenters share a BookingDatesState or a
 * BookingFlowStepController therefore depends only on what those providers return. For example,
 * BookingDatesStateFactory returns a fresh state on every get().
 */
package com.evdara.presentation.booking.flow.dates;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.DateFormatter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.usecase.booking.FetchDetails;
import com.evdara.domain.usecase.booking.GetMoveOutAvailabilityForConnection;
import com.evdara.domain.usecase.booking.GetMoveOutAvailabilityForRoom;
import com.evdara.domain.usecase.booking.FetchSummary;
import com.evdara.presentation.booking.flow.BookingFlowStepController;

import javax.inject.Provider;

public final class BookingDatesPresenterFactory implements Provider<BookingDatesPresenterImpl> {

    /**
     * Takes the providers in exactly the constructor's order and returns a new factory on each
     * call; no instance is cached.
     */
    public static BookingDatesPresenterFactory create(Provider<BookingDatesState> dateStateProvider, Provider<BookingFlowStepController> flowProvider, Provider<FetchSummary> fetchSummaryProvider, Provider<FetchDetails> fetchDetailsProvider, Provider<GetMoveOutAvailabilityForConnection> getMoveOutAvailabilityForConnectionProvider, Provider<GetMoveOutAvailabilityForRoom> getMoveOutAvailabilityForRoomProvider, Provider<CalendarProvider> calendarProviderProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Analytics> analyticsProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new BookingDatesPresenterFactory(dateStateProvider, flowProvider, fetchSummaryProvider, fetchDetailsProvider, getMoveOutAvailabilityForConnectionProvider, getMoveOutAvailabilityForRoomProvider, calendarProviderProvider, dateFormatterProvider, errorHandlerProvider, analyticsProvider, resourceHelperProvider, appPreferencesProvider);
    }

    /**
     * Builds a presenter directly from already-resolved dependencies. get() also goes through
     * here, so both paths construct the presenter the same way.
     */
    public static BookingDatesPresenterImpl newBookingDatesPresenter(BookingDatesState state, BookingFlowStepController flowController, FetchSummary fetchSummary, FetchDetails fetchDetails, GetMoveOutAvailabilityForConnection getMoveOutAvailabilityForConnection, GetMoveOutAvailabilityForRoom getMoveOutAvailabilityForRoom, CalendarProvider calendarProvider, DateFormatter dateFormatter, ErrorHandler errorHandler, Analytics analytics, ResourceHelper resourceHelper, AppPreferences appPreferences) {
        return new BookingDatesPresenterImpl(state, flowController, fetchSummary, fetchDetails, getMoveOutAvailabilityForConnection, getMoveOutAvailabilityForRoom, calendarProvider, dateFormatter, errorHandler, analytics, resourceHelper, appPreferences);
    }

    /**
     * Providers are held unresolved, so nothing is fetched until a presenter is requested. Each
     * get() on the factory then calls get() on every one of them. The declaration order differs
     * from the constructor's, which makes no difference because each field is assigned by name.
     */
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<BookingDatesState> dateStateProvider;
    private final Provider<BookingFlowStepController> flowProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<FetchDetails> fetchDetailsProvider;
    private final Provider<GetMoveOutAvailabilityForConnection> getMoveOutAvailabilityForConnectionProvider;
    private final Provider<GetMoveOutAvailabilityForRoom> getMoveOutAvailabilityForRoomProvider;
    private final Provider<FetchSummary> fetchSummaryProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<CalendarProvider> calendarProviderProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Stores the providers without calling them. A null provider is not rejected here and only
     * fails once get() runs.
     */
    public BookingDatesPresenterFactory(Provider<BookingDatesState> dateStateProvider, Provider<BookingFlowStepController> flowProvider, Provider<FetchSummary> fetchSummaryProvider, Provider<FetchDetails> fetchDetailsProvider, Provider<GetMoveOutAvailabilityForConnection> getMoveOutAvailabilityForConnectionProvider, Provider<GetMoveOutAvailabilityForRoom> getMoveOutAvailabilityForRoomProvider, Provider<CalendarProvider> calendarProviderProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Analytics> analyticsProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.dateStateProvider = dateStateProvider;
        this.flowProvider = flowProvider;
        this.fetchSummaryProvider = fetchSummaryProvider;
        this.fetchDetailsProvider = fetchDetailsProvider;
        this.getMoveOutAvailabilityForConnectionProvider = getMoveOutAvailabilityForConnectionProvider;
        this.getMoveOutAvailabilityForRoomProvider = getMoveOutAvailabilityForRoomProvider;
        this.calendarProviderProvider = calendarProviderProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Resolves the twelve providers left to right in the presenter's constructor order, so a
     * provider that throws stops construction before the later ones are asked. Every call yields a
     * new presenter instance.
     */
    @Override
    public BookingDatesPresenterImpl get() {
        return newBookingDatesPresenter(dateStateProvider.get(), flowProvider.get(), fetchSummaryProvider.get(), fetchDetailsProvider.get(), getMoveOutAvailabilityForConnectionProvider.get(), getMoveOutAvailabilityForRoomProvider.get(), calendarProviderProvider.get(), dateFormatterProvider.get(), errorHandlerProvider.get(), analyticsProvider.get(), resourceHelperProvider.get(), appPreferencesProvider.get());
    }
}
