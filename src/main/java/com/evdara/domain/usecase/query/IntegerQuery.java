/*
 * Fetches a SearchPreferences result from the service's fetchLimits for one Integer id. Callers go
 * through load, which stores the id in instance state and then calls the inherited execute;
 * buildObservable reads that stored id.
 */
package com.evdara.domain.usecase.query;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.SearchPreferences;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

public class IntegerQuery extends MaybeUseCase<SearchPreferences> {

    private final SettingsService service;

    /**
     * Null until load runs; buildObservable passes it unchanged to fetchLimits.
     */
    private Integer id;

    public IntegerQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    public Single<SearchPreferences> buildObservable() {
        return service.fetchLimits(id);
    }

	/**
	 * The id is assigned before execute, so any buildObservable call made from then on sees it; a
	 * second load replaces the id for every later build.
	 */
	public void load(Integer id, io.reactivex.observers.DisposableSingleObserver<SearchPreferences> observer) {
		this.id = id;
		super.execute(observer);
	}
}
