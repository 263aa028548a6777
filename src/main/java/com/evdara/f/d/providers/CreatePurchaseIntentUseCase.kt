package com.evdara.f.d.providers

import com.evdara.data.model.purchase.PurchaseIntent
import com.evdara.data.repository.api.PremiumActionDataSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import f.a.b_2
import f.a.x.a
import kotlin.properties.Delegates.notNull

class CreatePurchaseIntentUseCase(private val purchaseRemoteDataSource: PremiumActionDataSource,
                                 threadExecutor: EventStreamProvider,
                                 postExecutionThread: EventStreamSource) : ObservableUseCase(threadExecutor, postExecutionThread) {


    /**
     * A notNull delegate: reading it before createPurchaseIntent assigns it throws
     * IllegalStateException, so buildObservable must not run first.
     */
    private var purchaseIntent: PurchaseIntent by notNull()


    override fun buildObservable(): b_2 {
        return purchaseRemoteDataSource.createPurchaseIntent(purchaseIntent)

    }


    fun createPurchaseIntent(uuid: String,
                             productId: Int,
                             resourceId: Int,
                             productReference: String,
                             useCaseObserver: a) {
        // Stored before super.execute so this run sends this intent; a later call replaces it.
        purchaseIntent = PurchaseIntent(uuid, productId, resourceId, productReference)
        super.execute(useCaseObserver)
    }
}
