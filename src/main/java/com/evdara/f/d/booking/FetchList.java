package com.evdara.f.d.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Profile;
import com.evdara.data.repository.BookingService;

import f.a.o;
import f.a.s;
import f.a.x.d_2;

import java.util.List;

/**
 * Loads a page of Profile lists. reload also clears the service's stored state before the page is
 * fetched.
 */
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
    protected o<List<Profile>> buildObservable2() {
        return o.c(this::fetchPage);
    }

    /**
     * Reads forceRefresh and pageNumber when it runs. When forceRefresh is set, clearState happens
     * before loadBookings in the same call.
     */
    private s fetchPage() {
        // A reload clears the stored state before loading the page
        if (forceRefresh) {
            api.clearState();
        }
        return api.loadBookings(pageNumber);
    }

    public void load(int pageNumber, d_2<List<Profile>> observer) {
        this.pageNumber = pageNumber;
        super.execute(observer);
    }

    /**
     * forceRefresh is set before execute so fetchPage sees it.
     */
    public void reload(int pageNumber, d_2<List<Profile>> observer) {
        this.pageNumber = pageNumber;
        forceRefresh = true;
        super.execute(observer);
    }

}
