/*
 * Wraps SeekerDataSource's getSendCodeDate Single as a MaybeUseCase yielding a Long. The stream
 * provider and source are passed straight to the base class.
 */
package com.evdara.domain.usecase.query.detail;

import com.evdara.data.repository.SeekerDataSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

/**
 * Stores no arguments and has no load method; each build asks getTotalCount on SeekerDataSource.
 */
public class TotalCountQuery extends MaybeUseCase<Long> {

    private final SeekerDataSource service;

    public TotalCountQuery(SeekerDataSource service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    /**
     * There is no stored input, so each build issues the same getSendCodeDate call. It differs
     * from CountQuery only in which data-source method it reads.
     */
    @Override
    protected Single<Long> buildObservable() {
        return service.getSendCodeDate();
    }
}
