package com.evdara.data.usecase.booking;

import com.evdara.data.repository.ProfileService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.DateFilter;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

/**
 * Takes no parameters and holds no result. Each build asks the profile service for the
 * DateFilter again.
 */
public class BookingUseCase extends MaybeUseCase<DateFilter> {

    private final ProfileService service;

    public BookingUseCase(
            ProfileService service,
            EventStreamProvider eventStreamProvider,
            EventStreamSource eventStreamSource
    ){
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected Single<DateFilter> buildObservable() {
        return service.fetchDateFilter();
    }
}
