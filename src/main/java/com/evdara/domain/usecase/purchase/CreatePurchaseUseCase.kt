/*
 * Posts a purchase, built from a uuid, resource id, token, currency, price, product reference and
 * provider purchase id, to the premium action data source. createPurchase packs the arguments into
 * a Purchase field and then starts the base use case, and buildObservable sends that field through
 * postPurchase.
 */
package com.evdara.domain.usecase.purchase

import com.evdara.data.model.purchase.Purchase
import com.evdara.data.repository.api.PremiumActionDataSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver
import kotlin.properties.Delegates.notNull

class CreatePurchaseUseCase(private val purchaseRemoteDataSource: PremiumActionDataSource,
                            threadExecutor: EventStreamProvider,
                            postExecutionThread: EventStreamSource) : ObservableUseCase(threadExecutor, postExecutionThread) {


    /**
     * Backed by notNull, so reading it before createPurchase sets it throws IllegalStateException;
     * each call overwrites it.
     */
    private var purchase: Purchase by notNull()


    override fun buildObservable(): Completable {
        return purchaseRemoteDataSource.postPurchase(purchase)

    }


    fun createPurchase(uuid: String,
                       resourceId: Int,
                       token: String,
                       currency: String,
                       productPrice: Int,
                       productReference: String,
                       providerPurchaseId: Int,
                       useCaseObserver: DisposableCompletableObserver) {

        purchase = Purchase(uuid, resourceId, token, currency, productPrice, productReference, providerPurchaseId)
        super.execute(useCaseObserver)

    }
}
