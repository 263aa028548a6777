/*
 * Fetches a Booking for a listing and stay window through BookingService.fetchRecent. load stores
 * the id, both dates and the guest count, then calls the inherited execute, and buildObservable
 * passes those four fields on with no mapper applied.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Booking;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class FetchWithGuests extends MaybeUseCase<Booking> {

    private final BookingService api;
    /**
     * These four fields are always set together in load; before the first load the id is 0 and the
     * rest are null.
     */
    private int listingId;
    private OptionalDate checkIn;
    private OptionalDate checkOut;
    private Optional<Integer> guests;

    public FetchWithGuests(BookingService api, EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
    }

    @Override
    protected Single<Booking> buildObservable() {
        return api.fetchRecent(listingId, checkIn, checkOut, guests);
    }

    /**
     * Fields are written before execute so buildObservable sees this call's values, not a
     * previous one's.
     */
    public void load(int listingId, OptionalDate checkIn, OptionalDate checkOut,
                     Optional<Integer> guests, DisposableSingleObserver<Booking> observer) {
        this.listingId = listingId;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.guests = guests;
        super.execute(observer);
    }
}
