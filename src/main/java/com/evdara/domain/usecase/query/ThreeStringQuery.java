/*
 * Passes three strings to the service's changePassword and reports completion as a Completable.
 * load writes key, label and tag, in that order, and then calls the inherited execute;
 * buildObservable reads the three fields in the same positions as changePassword's parameters.
 */
package com.evdara.domain.usecase.query;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public class ThreeStringQuery extends ObservableUseCase {

    private final SettingsService service;

    /**
     * Set only by load and read by buildObservable; a later load overwrites all three.
     */
    private String key;
    private String label;
    private String tag;

    public ThreeStringQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected io.reactivex.Completable buildObservable() {
        return service.changePassword(key, label, tag);
    }

	/**
	 * Each field is assigned before execute runs, so a build started from execute uses all three
	 * values of this call.
	 */
	public void load(String key, String label, String tag, io.reactivex.observers.DisposableCompletableObserver observer) {
		this.key = key;
		this.label = label;
		this.tag = tag;
		super.execute(observer);
	}
}
