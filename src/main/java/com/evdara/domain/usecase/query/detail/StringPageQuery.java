/*
 * Fetches a Toggle from the service's fetchToggle for a String key and returns it as a Single
 * through the MaybeUseCase base. The key moves from load to buildObservable through a field, which
 * load sets before the inherited execute is called.
 */
package com.evdara.domain.usecase.query.detail;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.model.Toggle;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import io.reactivex.Single;

public class StringPageQuery extends MaybeUseCase<Toggle> {

    private final SettingsService service;

    /**
     * Null until load runs; buildObservable passes it unchanged to fetchToggle.
     */
    private String key;

    public StringPageQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected Single<Toggle> buildObservable() {
        return service.fetchToggle(key);
    }

	/**
	 * A second load replaces the key for every build that follows.
	 */
	public void load(String key, io.reactivex.observers.DisposableSingleObserver<Toggle> observer) {
		this.key = key;
		super.execute(observer);
	}
}
