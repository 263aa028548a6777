/*
 * Loads the list of saved searches from the notification data source as a Single and runs it
 * through the MaybeUseCase base. No input is needed.
 */
package com.evdara.data.usecase.search

import com.evdara.model.SavedSearch
import com.evdara.data.repository.api.NotificationDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetSavedSearchesUseCase(
    private val savedSearchRemoteDataSource: NotificationDataSource,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : MaybeUseCase<List<SavedSearch>>(threadExecutor, postExecutionThread) {

    /**
     * Only delegates to the base execute. Nothing is stored first, because buildObservable reads
     * no fields.
     */
    override fun execute(observer: DisposableSingleObserver<List<SavedSearch>>) {
        super.execute(observer)
    }

    /**
     * Returned unchanged, so an empty list or an error comes straight from getSavedSearches.
     */
    override fun buildObservable(): Single<List<SavedSearch>> =
        savedSearchRemoteDataSource.getSavedSearches()

}
