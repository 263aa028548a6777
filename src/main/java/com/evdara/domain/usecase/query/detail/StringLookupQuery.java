/*
 * Sends a String key to the service's setTimezone and reports completion as a Completable. load
 * stores the key and then calls the inherited execute; buildObservable passes the stored key on.
 */
package com.evdara.domain.usecase.query.detail;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public class StringLookupQuery extends ObservableUseCase {

    private final SettingsService service;

    /**
     * Null until load runs; a later load overwrites it.
     */
    private String key;

    public StringLookupQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected io.reactivex.Completable buildObservable() {
        return service.setTimezone(key);
    }

	public void load(String key, io.reactivex.observers.DisposableCompletableObserver observer) {
		this.key = key;
		super.execute(observer);
	}
}
