/*
 * Emits, as a Boolean, whether the cached capabilities contain one whose key equals the requested
 * type's key. Execute sets the type before the base execute builds the stream.
 */
package com.evdara.domain.usecase.premium

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.repository.PremiumRepository

class HasPremiumCapabilityUseCase(private val premiumRepository: PremiumRepository,
                                  threadExecutor: EventStreamProvider,
                                  postExecutionThread: EventStreamSource
) : MaybeUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * This stays Unknown if the stream is built before execute.
     */
    private var capabilityType: CapabilityType = CapabilityType.Unknown

    override fun buildObservable(): io.reactivex.Single<Boolean> =
        premiumRepository.getCachedCapabilities().flatMap { capabilities ->
            val isPresent = capabilities.any { it.key == capabilityType.key }
            io.reactivex.Single.just(isPresent)
        }

    fun execute(capabilityType: CapabilityType, useCaseObserver: io.reactivex.observers.DisposableSingleObserver<Boolean>) {
        this.capabilityType = capabilityType
        super.execute(useCaseObserver)
    }
}
