/*
 * Runs a Completable booking operation: load stores an int and calls the inherited execute with a
 * completion observer, and buildObservable passes that int to BookingService.cancelBooking.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.data.repository.BookingService;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;

public class FetchCount extends ObservableUseCase{

    private final BookingService api;
    /**
     * Set only by load; the int default 0 stands until the first call.
     */
    private int count;

    public FetchCount(BookingService api, EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
    }

    @Override
    protected Completable buildObservable() {
        return api.cancelBooking(count);
    }

    /**
     * count must be set before execute because buildObservable reads the field.
     */
    public void load(int count, DisposableCompletableObserver observer) {
        this.count = count;
        super.execute(observer);
    }
}
