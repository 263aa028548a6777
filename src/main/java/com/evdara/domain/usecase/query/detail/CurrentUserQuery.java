/*
 * Turns SeekerDataSource's getPhoneCountries Single into a MaybeUseCase yielding a CountryFilter.
 * The base class receives the stream provider and source, and buildObservable names the one
 * request.
 */
package com.evdara.domain.usecase.query.detail;

import com.evdara.data.repository.SeekerDataSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.CountryFilter;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

/**
 * Reads from SeekerDataSource rather than SettingsService; it stores no arguments and has no load
 * method.
 */
public class CurrentUserQuery extends MaybeUseCase<CountryFilter> {

    private final SeekerDataSource service;

    public CurrentUserQuery(SeekerDataSource service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    /**
     * Each build asks getPhoneCountries again, and nothing here keeps the CountryFilter between
     * runs.
     */
    @Override
    protected Single<CountryFilter> buildObservable() {
        return service.getPhoneCountries();
    }
}
