package com.evdara.data.usecase.booking;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.model.UserType;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Wraps SettingsService.updateBilling as an ObservableUseCase with one parameter. setBooking
 * stores the booking and then starts execution, and buildObservable reads that stored booking.
 */
public class BookingUpdateTask extends ObservableUseCase {
    private final SettingsService service;

    // Parameters
    private UserType booking;

    public BookingUpdateTask(
            SettingsService service,
            EventStreamProvider eventStreamProvider,
            EventStreamSource eventStreamSource
    ){
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected io.reactivex.Completable buildObservable() {
        return service.updateBilling(booking);
    }

    /**
     * The field is assigned before execute, so a stream built during execute sees this booking
     * rather than an earlier one.
     */
    public void setBooking(UserType booking, io.reactivex.observers.DisposableCompletableObserver observer) {
        this.booking = booking;
        super.execute(observer);
    }
}
