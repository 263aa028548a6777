/*
 * Loads a page of Profile lists, optionally clearing service state first. load and reload both
 * store the page number and call the inherited execute; reload also sets forceRefresh, and the
 * deferred fetchPage checks and resets that flag before calling BookingService.loadBookings.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Profile;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class FetchList extends MaybeUseCase<List<Profile>> {

    private final BookingService api;
    private int pageNumber;
    private boolean forceRefresh;

    public FetchList(BookingService api,
                     EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
        this.forceRefresh = false;
    }

    @Override
    protected Single<List<Profile>> buildObservable() {
        // Single.defer postpones fetchPage until subscription, so the forceRefresh check and
        // clearState run then rather than when the Single is built.
        return Single.defer(this::fetchPage);
    }

    private SingleSource fetchPage() {
        // A reload clears the stored state before loading the page
        if (forceRefresh) {
            // Reset before clearState so only the first subscription after a reload clears state;
            // for example, reload(1) followed by load(2) clears once.
            forceRefresh = false;
            api.clearState();
        }
        return api.loadBookings(pageNumber);
    }

    public void load(int pageNumber, DisposableSingleObserver<List<Profile>> observer) {
        this.pageNumber = pageNumber;
        super.execute(observer);
    }

    public void reload(int pageNumber, DisposableSingleObserver<List<Profile>> observer) {
        this.pageNumber = pageNumber;
        forceRefresh = true;
        super.execute(observer);
    }

}
