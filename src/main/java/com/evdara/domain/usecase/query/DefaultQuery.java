/*
 * Wraps the service's disconnect Completable as a use case. The base class gets the event stream
 * provider and source, and buildObservable supplies the work, so callers only pass a completion
 * observer to execute.
 */
package com.evdara.domain.usecase.query;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Needs no load step, since buildObservable calls disconnect with no arguments.
 */
public class DefaultQuery extends ObservableUseCase {

    private final SettingsService service;

    public DefaultQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    /**
     * Adds nothing to the base execute; it only passes the observer through.
     */
    @Override
    public void execute(io.reactivex.observers.DisposableCompletableObserver observer) {
        super.execute(observer);
    }

    @Override
    protected io.reactivex.Completable buildObservable() {
        return service.disconnect();
    }
}
