/*
 * Runs the service's clearCache as a use case with no input. buildObservable reads no state, so
 * the inherited execute can be called directly, and each build asks the service for a new
 * Completable.
 */
package com.evdara.domain.usecase.query;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public class ListQuery extends ObservableUseCase {

    private final SettingsService service;

    public ListQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected io.reactivex.Completable buildObservable() {
        return service.clearCache();
    }
}
