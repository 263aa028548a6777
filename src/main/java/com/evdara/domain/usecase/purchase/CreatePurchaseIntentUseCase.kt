/*
 * Sends a purchase intent, built from a uuid, product id, resource id and product reference, to
 * the premium action data source as a Completable with no value. createPurchaseIntent builds the
 * PurchaseIntent and then starts the base use case, and buildObservable reads that field to make
 * the request.
 */
package com.evdara.domain.usecase.purchase

import com.evdara.data.model.purchase.PurchaseIntent
import com.evdara.data.repository.api.PremiumActionDataSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver
import kotlin.properties.Delegates.notNull

class CreatePurchaseIntentUseCase(private val purchaseRemoteDataSource: PremiumActionDataSource,
                                 threadExecutor: EventStreamProvider,
                                 postExecutionThread: EventStreamSource) : ObservableUseCase(threadExecutor, postExecutionThread) {


    /**
     * Backed by notNull, so reading it before createPurchaseIntent has assigned it throws
     * IllegalStateException; each call replaces the previous intent.
     */
    private var purchaseIntent: PurchaseIntent by notNull()


    override fun buildObservable(): Completable {
        return purchaseRemoteDataSource.createPurchaseIntent(purchaseIntent)

    }


    fun createPurchaseIntent(uuid: String,
                             productId: Int,
                             resourceId: Int,
                             productReference: String,
                             useCaseObserver: DisposableCompletableObserver) {
        purchaseIntent = PurchaseIntent(uuid, productId, resourceId, productReference)
        super.execute(useCaseObserver)
    }
}
