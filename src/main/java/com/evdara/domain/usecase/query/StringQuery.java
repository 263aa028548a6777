/*
 * Asks the service's fetchLinkedAccounts for a String key and exposes the returned Single through
 * the MaybeUseCase base; load sets the key and then starts the inherited execute.
 */
package com.evdara.domain.usecase.query;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

public class StringQuery extends MaybeUseCase {

    private final SettingsService service;

    /**
     * Null until load runs; buildObservable passes it unchanged to fetchLinkedAccounts, and a
     * later load replaces it.
     */
    private String key;

    public StringQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    public Single buildObservable() {
        return service.fetchLinkedAccounts(key);
    }

	public void load(String key, io.reactivex.observers.DisposableSingleObserver observer) {
		this.key = key;
		super.execute(observer);
	}
}
