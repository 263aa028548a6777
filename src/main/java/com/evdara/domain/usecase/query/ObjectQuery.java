/*
 * Sends an AccountSettings value to the service's updatePreferences and exposes the resulting
 * Single through the MaybeUseCase base. load stores the settings object in a field and then calls
 * execute; buildObservable reads that field, so the two share state per instance.
 */
package com.evdara.domain.usecase.query;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.AccountSettings;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

public class ObjectQuery extends MaybeUseCase {

    private final SettingsService service;

    /**
     * Null until load runs; holds the reference passed to the latest load, with no copy made here.
     */
    private AccountSettings entity;

    public ObjectQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    public Single buildObservable() {
        return service.updatePreferences(entity);
    }

	public void load(AccountSettings entity, io.reactivex.observers.DisposableSingleObserver observer) {
		this.entity = entity;
		super.execute(observer);
	}
}
