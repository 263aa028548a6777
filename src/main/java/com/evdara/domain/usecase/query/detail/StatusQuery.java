/*
 * Passes an Answer to the service's updateProfile and completes through the ObservableUseCase
 * base. load saves the Answer in a field and then calls the inherited execute; buildObservable
 * reads that saved value, which a later load overwrites.
 */
package com.evdara.domain.usecase.query.detail;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.model.Answer;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public class StatusQuery extends ObservableUseCase {

    private final SettingsService service;

    /**
     * Null until load runs; buildObservable passes it unchanged to updateProfile.
     */
    private Answer status;

    public StatusQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected io.reactivex.Completable buildObservable() {
        return service.updateProfile(status);
    }

	public void load(Answer status, io.reactivex.observers.DisposableCompletableObserver observer) {
		this.status = status;
		super.execute(observer);
	}
}
