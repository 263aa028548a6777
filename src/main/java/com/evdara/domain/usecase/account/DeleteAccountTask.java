/*
 * Runs an account deletion as a use case: setCriteria stores query, city and category and then
 * starts execution through the base class, while buildObservable passes the stored values to
 * SeekerDataSource.deleteAccount and returns its Completable.
 */
package com.evdara.domain.usecase.account;

import com.evdara.domain.interactor.ObservableUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.SeekerDataSource;

public class DeleteAccountTask extends ObservableUseCase{
    private final SeekerDataSource service;

    // Parameters
    private String query;
    private String city;
    private String category;

    public DeleteAccountTask(SeekerDataSource service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        super(eventStreamProvider, eventStreamSource);
        this.service = service;
    }

    @Override
    protected io.reactivex.Completable buildObservable() {
        // The fields are read at build time, so they are null if setCriteria has never run.
        return service.deleteAccount(query, city, category);
    }


    /**
     * The fields are assigned before execute is called and stay until the next call, so the
     * criteria carry over.
     */
    public void setCriteria(String query, String city, String category, io.reactivex.observers.DisposableCompletableObserver observer) {
        this.query = query;
        this.city = city;
        this.category = category;
        super.execute(observer);
    }
}
