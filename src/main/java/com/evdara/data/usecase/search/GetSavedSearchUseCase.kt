/*
 * Calls the notification data source's deleteSavedSearch with the search's id and, when that
 * Completable finishes, emits the same SavedSearch as a Single. Callers pass the search to
 * execute, which stores it before running the MaybeUseCase base execute.
 */
package com.evdara.data.usecase.search

import com.evdara.model.SavedSearch
import com.evdara.data.repository.api.NotificationDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetSavedSearchUseCase(
    private val savedSearchRemoteDataSource: NotificationDataSource,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : MaybeUseCase<SavedSearch>(threadExecutor, postExecutionThread) {

    /**
     * The property is public and lateinit, so code outside the class can also set it, and reading
     * it while it is unset throws UninitializedPropertyAccessException.
     */
    lateinit var savedSearch: SavedSearch

    /**
     * value()!! throws NullPointerException when the id holds no value. toSingleDefault turns
     * successful completion into a success that carries the stored search, and an error from the
     * Completable passes through as the Single's error.
     */
    override fun buildObservable(): Single<SavedSearch> =
        savedSearchRemoteDataSource
                .deleteSavedSearch(savedSearch.id.value()!!)
                .toSingleDefault(savedSearch)

    fun execute(savedSearch: SavedSearch, useCaseObserver: DisposableSingleObserver<SavedSearch>) {
        this.savedSearch = savedSearch
        super.execute(useCaseObserver)
    }
}
