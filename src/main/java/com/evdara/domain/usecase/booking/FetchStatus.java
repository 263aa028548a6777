package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Booking;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Fetches a booking's status by id with no error mapping. This is the type FetchStatusFactory
 * builds.
 */
public class FetchStatus extends MaybeUseCase<Booking> {

    private final BookingService api;
    private int id;

    public FetchStatus(BookingService api, EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
    }

    @Override
    protected Single<Booking> buildObservable() {
        return api.fetchHosting(id);
    }

    /**
     * id must be stored before execute, since buildObservable reads the field.
     */
    public void load(int id, DisposableSingleObserver<Booking> observer) {
        this.id = id;
        super.execute(observer);
    }
}
