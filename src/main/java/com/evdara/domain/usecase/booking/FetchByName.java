/*
 * Searches bookings by a name string: load stores the name and calls the inherited execute, and
 * buildObservable passes that name to BookingService.searchBookings with no further mapping.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Booking;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class FetchByName extends MaybeUseCase<Booking> {

    private final BookingService api;
    /**
     * Null until the first load; each load replaces it before calling execute.
     */
    private String name;

    public FetchByName(BookingService api, EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
    }

    @Override
    protected Single<Booking> buildObservable() {
        return api.searchBookings(name);
    }

    public void load(String name, DisposableSingleObserver<Booking> observer) {
        this.name = name;
        super.execute(observer);
    }
}
