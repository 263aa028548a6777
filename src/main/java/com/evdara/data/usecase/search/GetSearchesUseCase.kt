/*
 * Loads the stored list of Place objects from the reservation data source's getPlaces as a Single
 * and runs it through the MaybeUseCase base. No input is needed.
 */
package com.evdara.data.usecase.search

import com.evdara.data.place.Place
import com.evdara.data.repository.ReservationDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetSearchesUseCase(
    private val searchRepository: ReservationDataSource,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : MaybeUseCase<List<Place>>(threadExecutor, postExecutionThread) {

    /**
     * Only delegates to the base execute. Nothing needs storing first, because buildObservable
     * reads no fields.
     */
    override fun execute(observer: DisposableSingleObserver<List<Place>>) {
        super.execute(observer)
    }

    override fun buildObservable(): Single<List<Place>> = searchRepository.getPlaces()

}
