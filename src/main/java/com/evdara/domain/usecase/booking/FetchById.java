/*
 * Fetches one Booking by listing id: load stores the id and calls the inherited execute, and
 * buildObservable asks BookingService.fetchBookingById for that id and flatMaps the result through
 * AuthErrorMapper.mapper().
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.model.Booking;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class FetchById extends MaybeUseCase<Booking> {

    private final BookingService api;
    private final AuthErrorMapper scheduler;
    /**
     * Holds the id from the latest load call; as an int it is 0 until load first sets it.
     */
    private int listingId;

    public FetchById(BookingService api, AuthErrorMapper scheduler,
                     EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
        this.scheduler = scheduler;
    }

    @Override
    protected Single<Booking> buildObservable() {
        // Errors from fetchBookingById bypass the mapper; only a successful Booking is handed to
        // it.
        return api.fetchBookingById(listingId)
                .flatMap(scheduler.mapper());
    }

    /**
     * The id is stored before execute because buildObservable reads the field, not an argument.
     */
    public void load(int listingId, DisposableSingleObserver<Booking> observer) {
        this.listingId = listingId;
        super.execute(observer);
    }
}
