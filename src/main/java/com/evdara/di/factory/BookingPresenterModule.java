/*
 * Builds the booking screens' use cases and maps each presenter implementation to its interface.
 * Eleven use cases are built from BookingService plus the EventStreamProvider and
 * EventStreamSource, and three of those also take an AuthErrorMapper. Two others use
 * ProfileService or ConfirmationService instead. Two methods depend on runtime types:
 * provideBookingPresenter picks a presenter from the hosting Context, and provideBookingFlowState
 * reuses the flow presenter as the step controller. Both rely on the supplied BookingFlowPresenter
 * also implementing BookingHolder and BookingFlowStepController.
 */
package com.evdara.di.factory;

import android.content.Context;

import com.evdara.error.ErrorHandler;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.data.repository.BookingService;
import com.evdara.data.repository.ConfirmationService;
import com.evdara.data.repository.ProfileService;
import com.evdara.domain.usecase.booking.FetchBooking;
import com.evdara.domain.usecase.booking.FetchById;
import com.evdara.domain.usecase.booking.FetchBookingFilters;
import com.evdara.domain.usecase.booking.FetchCount;
import com.evdara.domain.usecase.booking.FetchDetails;
import com.evdara.domain.usecase.booking.FetchList;
import com.evdara.domain.usecase.booking.GetMoveOutAvailabilityForConnection;
import com.evdara.domain.usecase.booking.GetMoveOutAvailabilityForRoom;
import com.evdara.domain.usecase.booking.FetchSummary;
import com.evdara.domain.usecase.booking.FetchWithFilters;
import com.evdara.domain.usecase.booking.FetchWithGuests;
import com.evdara.data.usecase.setup.SaveSetupData;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.presentation.booking.BookingHolder;
import com.evdara.presentation.booking.BookingPresenter;
import com.evdara.presentation.booking.BookingPresenterImpl;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImpl;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.evdara.presentation.booking.flow.BookingFlowPresenter;
import com.evdara.presentation.booking.flow.BookingFlowPresenterImpl;
import com.evdara.presentation.booking.flow.BookingFlowStepController;
import com.evdara.presentation.booking.flow.dates.BookingDatesPresenter;
import com.evdara.presentation.booking.flow.dates.BookingDatesPresenterImpl;
import com.evdara.presentation.booking.flow.message.BookingMessagePresenter;
import com.evdara.presentation.booking.flow.message.BookingMessagePresenterImpl;
import com.evdara.presentation.booking.flow.summary.BookingSummaryPresenter;
import com.evdara.presentation.booking.flow.summary.BookingSummaryPresenterImpl;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenter;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImpl;
import com.evdara.presentation.booking.history.BookingHistoryPresenter;
import com.evdara.presentation.booking.history.BookingHistoryPresenterImpl;
import com.evdara.presentation.booking.setup.BookingSetupPresenter;
import com.evdara.presentation.booking.setup.BookingSetupPresenterImpl;

/**
 * Provides the booking use cases and presenters.
 */
public class BookingPresenterModule {



    /**
     * This is an identity binding that returns the implementation typed as its interface, so
     * injection points ask for BookingHistoryPresenter rather than the concrete class.
     */
    BookingHistoryPresenter bindHistoryPresenter(BookingHistoryPresenterImpl presenter) {
        return presenter;
    }

    BookingGuaranteePresenter bindGuaranteePresenter(BookingGuaranteePresenterImpl presenter) {
        return presenter;
    }

    // Screens hosted by BookingFlowActivity share the flow presenter.
    BookingHolder provideBookingPresenter(Context context, dagger.Lazy<BookingPresenterImpl> presenterProvider, dagger.Lazy<BookingFlowPresenter> flowPresenterProvider) {
        // Because dagger.Lazy defers creation, only the branch taken calls get(), and this method
        // does not build the other presenter. Inside BookingFlowActivity, the flow presenter is
        // cast to BookingHolder, which throws ClassCastException if that instance does not
        // implement it. Any other Context, including an application Context, yields
        // BookingPresenterImpl.
        return (context instanceof BookingFlowActivity)?(BookingHolder) flowPresenterProvider.get():presenterProvider.get();
    }

    /**
     * Each call returns a new mapper, and this module does not reuse one instance across the use
     * cases below.
     */
    AuthErrorMapper provideBookingHelper() {
        return new AuthErrorMapper();
    }

    BookingPresenter bindBookingPresenter(BookingPresenterImpl presenter) {
        return presenter;
    }

    BookingConfirmedPresenter bindConfirmedPresenter(BookingConfirmedPresenterImpl presenter) {
        return presenter;
    }

    /**
     * This use case and the next two take an AuthErrorMapper second, between the service and the
     * stream types. The other BookingService use cases here take only three arguments.
     */
    FetchBookingFilters provideBookingDatesPresenter(BookingService dataSource, AuthErrorMapper helper, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchBookingFilters(dataSource, helper, apiClient, cache);
    }

    FetchWithFilters provideBookingGuestsPresenter(BookingService dataSource, AuthErrorMapper helper, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchWithFilters(dataSource, helper, apiClient, cache);
    }

    FetchById provideBookingPriceBreakdown(BookingService dataSource, AuthErrorMapper helper, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchById(dataSource, helper, apiClient, cache);
    }

    /**
     * The remaining BookingService use cases share one constructor shape: the service, then
     * EventStreamProvider, then EventStreamSource, in that order.
     */
    FetchCount provideBookingMessagePresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchCount(dataSource, apiClient, cache);
    }

    FetchWithGuests provideBookingHistoryPresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchWithGuests(dataSource, apiClient, cache);
    }

    FetchList provideBookingPaymentPresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchList(dataSource, apiClient, cache);
    }

    FetchBooking provideBookingReviewPresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchBooking(dataSource, apiClient, cache);
    }

    FetchDetails provideBookingCancelPresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchDetails(dataSource, apiClient, cache);
    }

    FetchSummary provideBookingGuaranteePresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchSummary(dataSource, apiClient, cache);
    }

    GetMoveOutAvailabilityForRoom provideBookingSetupPresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new GetMoveOutAvailabilityForRoom(dataSource, apiClient, cache);
    }

    GetMoveOutAvailabilityForConnection provideBookingSummaryPresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new GetMoveOutAvailabilityForConnection(dataSource, apiClient, cache);
    }

    /**
     * BookingUseCase is built from ProfileService rather than BookingService, the same way
     * BookingFlowModule.provideBookingPricing builds it.
     */
    BookingUseCase provideBookingHistoryItem(ProfileService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new BookingUseCase(dataSource, apiClient, cache);
    }

    /**
     * SaveSetupData is the only use case in this module backed by ConfirmationService.
     */
    SaveSetupData provideBookingSetupState(ConfirmationService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new SaveSetupData(dataSource, apiClient, cache);
    }

    /**
     * This is an identity binding like the others: the dates screen receives
     * BookingDatesPresenterImpl through its interface.
     */
    BookingDatesPresenter bindDatesPresenter(BookingDatesPresenterImpl presenter) {
        return presenter;
    }

    BookingSetupPresenter bindSetupPresenter(BookingSetupPresenterImpl presenter) {
        return presenter;
    }

    BookingFlowStepController provideBookingFlowState(BookingFlowPresenter flowPresenter) {
        // This returns the very same object as the flow presenter, not a new one, so the
        // controller and the flow presenter share all state. The cast throws ClassCastException if
        // the supplied presenter does not implement BookingFlowStepController.
        return (BookingFlowStepController) flowPresenter;
    }

    /**
     * If this binding supplies the BookingFlowPresenter used above, BookingFlowPresenterImpl has
     * to implement BookingHolder and BookingFlowStepController for those casts to succeed.
     */
    BookingFlowPresenter bindFlowPresenter(BookingFlowPresenterImpl presenter) {
        return presenter;
    }

    BookingSummaryPresenter bindSummaryPresenter(BookingSummaryPresenterImpl presenter) {
        return presenter;
    }

    BookingMessagePresenter bindMessagePresenter(BookingMessagePresenterImpl presenter) {
        return presenter;
    }

}
