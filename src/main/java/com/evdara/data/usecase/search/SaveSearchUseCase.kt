/*
 * Saves a Place through the reservation data source's savePlace and exposes it as a Completable
 * through the ObservableUseCase base, once execute has stored the place in a field.
 */
package com.evdara.data.usecase.search

import com.evdara.data.place.Place
import com.evdara.data.repository.ReservationDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class SaveSearchUseCase(
    private val searchRepository: ReservationDataSource,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    private var search: Place? = null

    override fun buildObservable(): Completable {
        return searchRepository.savePlace(search!!)
    }

    /**
     * Accepts a nullable Place, but buildObservable applies !! to the field. If null is passed,
     * buildObservable throws NullPointerException when it reads the field and never reaches
     * savePlace.
     */
    fun execute(search: Place?, useCaseObserver: DisposableCompletableObserver) {
        this.search = search
        super.execute(useCaseObserver)
    }
}
