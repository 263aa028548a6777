/*
 * Reads a Boolean from the service's isEnabled and offers it as a use case with no input.
 * buildObservable keeps no state, so there is no load method and the inherited execute starts it
 * directly.
 */
package com.evdara.domain.usecase.query.detail;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

public class BooleanQuery extends MaybeUseCase<Boolean> {

    private final SettingsService service;

    public BooleanQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected Single<Boolean> buildObservable() {
        return service.isEnabled();
    }
}
