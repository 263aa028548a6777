/*
 * Asks SeekerDataSource.getDynamicPopup for a DynamicPopupModel1 that matches a type string and a
 * trigger string, then delivers it to a Single observer. The three-argument execute stores both
 * strings before the base execute runs, because buildObservable reads them.
 */
package com.evdara.domain.usecase.popup

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.DynamicPopupModel1
import com.evdara.data.repository.SeekerDataSource

class TrackApplicationEventUseCase(
        private val applicationRepository: SeekerDataSource,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource) : MaybeUseCase<DynamicPopupModel1>(threadExecutor, postExecutionThread) {

    /**
     * Both fields are lateinit, so building the stream while either is unset throws.
     */
    private lateinit var type: String
    private lateinit var trigger: String

    override fun buildObservable(): io.reactivex.Single<DynamicPopupModel1> = applicationRepository.getDynamicPopup(type, trigger)

    fun execute(type: String, trigger: String, useCaseObserver: io.reactivex.observers.DisposableSingleObserver<DynamicPopupModel1>) {
        this.type = type
        this.trigger = trigger
        super.execute(useCaseObserver)
    }
}
