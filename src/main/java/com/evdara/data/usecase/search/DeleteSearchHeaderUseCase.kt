/*
 * Passes a FeedSourceMarker to the reservation data source's saveFeedSourceMarker and exposes the
 * resulting Completable through the ObservableUseCase base. execute stores the marker first and
 * only then starts the base execute, so buildObservable sees the marker from the current call.
 */
package com.evdara.data.usecase.search

import com.evdara.model.FeedSourceMarker
import com.evdara.data.repository.ReservationDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class DeleteSearchHeaderUseCase(
    private val searchRepository: ReservationDataSource,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if it is read before any
     * execute call, rather than passing null on.
     */
    private lateinit var searchDataHeader: FeedSourceMarker

    override fun buildObservable(): Completable =
        searchRepository.saveFeedSourceMarker(searchDataHeader)

    fun execute(searchDataHeader: FeedSourceMarker, useCaseObserver: DisposableCompletableObserver) {
        this.searchDataHeader = searchDataHeader
        super.execute(useCaseObserver)
    }
}
