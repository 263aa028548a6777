/*
 * Loads records via getRecords with the given minimum count, then emits a CapabilityInfo that
 * pairs the requested type with a flag saying whether it was found. Execute stores both parameters
 * first, because buildObservable reads them.
 */
package com.evdara.domain.usecase.premium

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.data.model.purchase.CapabilityInfo
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.repository.PremiumRepository

class CheckPremiumCapabilityUseCase(private val premiumRepository: PremiumRepository,
                                    threadExecutor: EventStreamProvider,
                                    postExecutionThread: EventStreamSource
) : MaybeUseCase<CapabilityInfo>(threadExecutor, postExecutionThread) {

    /**
     * Unknown and Int.MIN_VALUE are what the stream uses if it is built before execute sets these
     * fields.
     */
    private var capabilityType: CapabilityType = CapabilityType.Unknown
    private var minimumCount: Int = Int.MIN_VALUE

    override fun buildObservable(): io.reactivex.Single<CapabilityInfo> =
        premiumRepository.getRecords(minimumCount).flatMap { capabilities ->
            val isPresent = capabilities.any { it.capabilityType == capabilityType && it.isAccessGranted }
            io.reactivex.Single.just(CapabilityInfo(capabilityType, isPresent))
        }

    fun execute(capabilityType: CapabilityType, minimumCount: Int, useCaseObserver: io.reactivex.observers.DisposableSingleObserver<CapabilityInfo>) {
        this.capabilityType = capabilityType
        this.minimumCount = minimumCount
        super.execute(useCaseObserver)
    }
}
