/*
 * Wraps the settings service's getConfirmations Single as a MaybeUseCase whose result type is
 * DateRange. The base class receives the stream provider and source, and buildObservable supplies
 * the single request it runs.
 */
package com.evdara.domain.usecase.query.detail;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.DateRange;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

/**
 * Stores no arguments and has no load method; each build reads the DateRange from
 * getConfirmations.
 */
public class ConfirmationsQuery extends MaybeUseCase<DateRange> {

    private final SettingsService service;

    public ConfirmationsQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    /**
     * Calls getConfirmations on each build. The service is the only field, so every run issues the
     * same request.
     */
    @Override
    protected Single<DateRange> buildObservable() {
        return service.getConfirmations();
    }
}
