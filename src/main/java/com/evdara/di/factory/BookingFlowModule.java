/*
 * Builds booking use cases from a booking or profile service plus the EventStreamProvider and
 * EventStreamSource, and exposes presenter implementations under their interface types. Every
 * method either constructs a new object or returns its argument unchanged. Nothing is cached here,
 * so any reuse of instances depends on the caller.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.data.repository.BookingService;
import com.evdara.data.repository.ProfileService;
import com.evdara.domain.usecase.booking.FetchSingleWithScheduler;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.domain.usecase.booking.GetBookingChat;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImpl;
import com.evdara.presentation.booking.recovery.BookingRecoveryPresenter;
import com.evdara.presentation.booking.recovery.BookingRecoveryPresenterImpl;

public class BookingFlowModule {



    FetchStatus provideCheckoutPresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchStatus(dataSource, apiClient, cache);
    }

    GetBookingChat provideRefundPresenter(BookingService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        // GetBookingChat takes the stream types before the service, unlike the other constructors
        // here, so the argument order must follow its constructor rather than this method's
        // parameter order.
        return new GetBookingChat(apiClient, cache, dataSource);
    }




    BookingUseCase provideBookingPricing(ProfileService dataSource, EventStreamProvider apiClient, EventStreamSource cache) {
        return new BookingUseCase(dataSource, apiClient, cache);
    }





    FetchSingleWithScheduler provideConfirmationPresenter(BookingService dataSource, AuthErrorMapper helper, EventStreamProvider apiClient, EventStreamSource cache) {
        return new FetchSingleWithScheduler(dataSource, helper, apiClient, cache);
    }







    AuthErrorMapper provideBookingHelperSecondary() {
        // Each call returns a fresh mapper, because the module holds no field in which to keep
        // one.
        return new AuthErrorMapper();
    }





    /**
     * This is an identity binding: the implementation is returned as its interface, so callers
     * depend only on BookingConfirmedPresenter.
     */
    BookingConfirmedPresenter bindConfirmedPresenter(BookingConfirmedPresenterImpl presenter) {
        return presenter;
    }

    BookingRecoveryPresenter bindRecoveryPresenter(BookingRecoveryPresenterImpl presenter) {
        return presenter;
    }

}
