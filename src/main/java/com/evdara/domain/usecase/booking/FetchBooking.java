/*
 * Loads a single Booking for a room query: load stores the filter, date range and guest count and
 * then runs the inherited execute with the caller's observer. buildObservable forwards the stored
 * values unchanged to BookingService.fetchByRoom, and no mapping step is applied here to what that
 * Single emits or fails with.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Booking;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.data.repository.BookingService;
import com.evdara.presentation.booking.BookingConfig;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class FetchBooking extends MaybeUseCase<Booking> {

    private final BookingService api;
    private BookingConfig filter;
    private OptionalDate checkIn;
    private OptionalDate checkOut;
    private Optional<Integer> guests;

    public FetchBooking(BookingService api, EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
        this.guests = guests;
    }

    @Override
    protected Single<Booking> buildObservable() {
        return api.fetchByRoom(filter, checkIn, checkOut, guests);
    }

    /**
     * All four fields are overwritten on each call before execute, since buildObservable has no
     * parameters through which to receive them.
     */
    public void load(BookingConfig filter, OptionalDate checkIn, OptionalDate checkOut,
                     Optional<Integer> guests, DisposableSingleObserver<Booking> observer) {
        this.filter = filter;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.guests = guests;
        super.execute(observer);
    }
}
