/*
 * Fetches a Booking by id through BookingService.fetchCancelled: load stores the id and calls the
 * inherited execute, and buildObservable requests that id and flatMaps the success value through
 * the function from AuthErrorMapper.mapper().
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

public class FetchSingleWithScheduler extends MaybeUseCase<Booking> {

    private final BookingService api;
    private final AuthErrorMapper scheduler;
    private int id;

    public FetchSingleWithScheduler(BookingService api, AuthErrorMapper scheduler,
                                    EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
        this.scheduler = scheduler;
    }

    @Override
    protected Single<Booking> buildObservable() {
        // Only a successful Booking reaches the mapper; an error from fetchCancelled passes
        // downstream untouched, and the Single the mapper returns becomes the result.
        return api.fetchCancelled(id)
                .flatMap(scheduler.mapper());
    }

    /**
     * id is stored before execute so buildObservable uses this call's value rather than an
     * earlier one.
     */
    public void load(int id, DisposableSingleObserver<Booking> observer) {
        this.id = id;
        super.execute(observer);
    }
}
