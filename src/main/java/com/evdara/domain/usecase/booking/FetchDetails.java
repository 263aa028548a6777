/*
 * Fetches Preferences for an id: load stores the id and calls the inherited execute, and
 * buildObservable returns BookingService.fetchUpcoming for that stored id.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Preferences;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class FetchDetails extends MaybeUseCase<Preferences> {

    private final BookingService api;
    /**
     * Overwritten on each load call; holds 0 until the first one.
     */
    private int id;

    public FetchDetails(BookingService api, EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
    }

    @Override
    protected Single<Preferences> buildObservable() {
        // No flatMap or mapper step, so the service's Single is returned as is.
        return api.fetchUpcoming(id);
    }

    /**
     * Sets id before execute so buildObservable uses this call's value.
     */
    public void load(int id, DisposableSingleObserver<Preferences> observer) {
        this.id = id;
        super.execute(observer);
    }
}
