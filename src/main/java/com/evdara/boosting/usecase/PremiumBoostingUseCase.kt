/*
 * Fetches the Plan covering all capabilities from the premium repository. It passes the two stream
 * providers to the base class, and buildObservable returns the repository call as it is, with no
 * parameters.
 */
package com.evdara.boosting.usecase

import com.evdara.data.model.purchase.Plan
import com.evdara.data.repository.PremiumRepository
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import io.reactivex.Observable

class PremiumBoostingUseCase (
    private val premiumRepository: PremiumRepository,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : MaybeUseCase<Plan>(threadExecutor, postExecutionThread) {

    override fun buildObservable() : io.reactivex.Single<Plan> = premiumRepository.getAllCapabilities()
}
