/*
 * Sends a saved search to the notification data source's updateSavedSearch and exposes the result
 * as a Completable through the ObservableUseCase base. execute has to be called with the search
 * first: it stores the search in a field and then calls the base execute, and buildObservable
 * reads that field.
 */
package com.evdara.data.usecase.search

import com.evdara.model.SavedSearch
import com.evdara.data.repository.api.NotificationDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class DeleteSavedSearchUseCase(
    private val savedSearchRemoteDataSource: NotificationDataSource,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Holds the search from the latest execute call and is null until then, so if buildObservable
     * runs before execute, the !! throws NullPointerException.
     */
    private var savedSearch: SavedSearch? = null

    override fun buildObservable(): Completable {
        return savedSearchRemoteDataSource.updateSavedSearch(savedSearch!!)
    }

    fun execute(savedSearch: SavedSearch, useCaseObserver: DisposableCompletableObserver) {
        this.savedSearch = savedSearch
        super.execute(useCaseObserver)
    }
}
