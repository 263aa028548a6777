/*
 * Loads the Plan for a single capability type from the premium repository. The type is passed to
 * execute(), kept in a field, and read back when buildObservable builds the request.
 */
package com.evdara.boosting.injection

import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.model.purchase.Plan
import com.evdara.data.repository.PremiumRepository
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class CapabilityUseCase (
    private val premiumRepository: PremiumRepository,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : MaybeUseCase<Plan>(threadExecutor, postExecutionThread) {

    private lateinit var capabilityType : CapabilityType

    override fun buildObservable() : io.reactivex.Single<Plan> =
        premiumRepository.getCapability(capabilityType)

    fun execute(capabilityType: CapabilityType, useCaseObserver: io.reactivex.observers.DisposableSingleObserver<Plan>) {
        // Stored before delegating to the base execute because buildObservable reads this lateinit
        // field, so it must hold a value before that request is built.
        this.capabilityType = capabilityType
        super.execute(useCaseObserver)
    }
}
