/*
 * Calls the data source's saveNotificationSendCodeDate with a Long id as a Completable use case.
 * load keeps the id in a field and then calls the inherited execute, and buildObservable reads
 * that field.
 */
package com.evdara.domain.usecase.query.detail;

import com.evdara.data.repository.SeekerDataSource;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public class IdCountQuery extends ObservableUseCase {

    private final SeekerDataSource service;

    /**
     * Null until load runs; being a boxed Long, a null id reaches the data source unchanged.
     */
    private Long id;

    public IdCountQuery(SeekerDataSource service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected io.reactivex.Completable buildObservable() {
        return service.saveNotificationSendCodeDate(id);
    }

	public void load(Long id, io.reactivex.observers.DisposableCompletableObserver observer) {
		this.id = id;
		super.execute(observer);
	}
}
