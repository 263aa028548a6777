package com.evdara.data.usecase.search

import com.evdara.model.Place2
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
) : MaybeUseCase<List<Place2>>(threadExecutor, postExecutionThread) {

    /**
     * Stores no parameters before delegating, since buildObservable needs no input; this override
     * only forwards the observer.
     */
    override fun execute(observer: DisposableSingleObserver<List<Place2>>) {
        super.execute(observer)
    }

    override fun buildObservable(): Single<List<Place2>> = searchRepository.getPlaces()

}
