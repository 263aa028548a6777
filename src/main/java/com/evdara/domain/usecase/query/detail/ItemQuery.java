/*
 * Passes a Badge to the service's updateSecurity and reports completion through the
 * ObservableUseCase base. load keeps the Badge in a field and then calls the inherited execute;
 * buildObservable reads that field, so each instance carries the argument of its latest load.
 */
package com.evdara.domain.usecase.query.detail;

import com.evdara.data.repository.SettingsService;
import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.model.Badge;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public class ItemQuery extends ObservableUseCase {

    private final SettingsService service;

    /**
     * Null until load runs; buildObservable passes it unchanged to updateSecurity.
     */
    private Badge item;

    public ItemQuery(SettingsService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected io.reactivex.Completable buildObservable() {
        return service.updateSecurity(item);
    }

	public void load(Badge item, io.reactivex.observers.DisposableCompletableObserver observer) {
		this.item = item;
		super.execute(observer);
	}
}
