/*
 * Fetches Preferences for an id through BookingService.fetchPending: load stores the id and calls
 * the inherited execute, and buildObservable reads that field and returns the service's Single
 * without any mapping.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Preferences;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class FetchSummary extends MaybeUseCase<Preferences> {

    private final BookingService api;
    /**
     * Replaced by each load; as an int field it is 0 until the first load.
     */
    private int id;

    public FetchSummary(BookingService api, EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
    }

    @Override
    protected Single<Preferences> buildObservable() {
        return api.fetchPending(id);
    }

    /**
     * id is stored before execute because buildObservable reads the field, not an argument.
     */
    public void load(int id, DisposableSingleObserver<Preferences> observer) {
        this.id = id;
        super.execute(observer);
    }
}
