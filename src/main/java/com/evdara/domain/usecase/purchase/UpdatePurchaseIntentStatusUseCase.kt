/*
 * Reports a new status for a purchase intent, identified by its uuid, to the premium action data
 * source as a Completable. updatePurchaseIntentStatus wraps the uuid and status string in a
 * PurchaseIntentStatus field before starting the base use case, and buildObservable sends that
 * field.
 */
package com.evdara.domain.usecase.purchase

import com.evdara.data.model.purchase.PurchaseIntentStatus
import com.evdara.data.repository.api.PremiumActionDataSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver
import kotlin.properties.Delegates.notNull

class UpdatePurchaseIntentStatusUseCase(private val purchaseRemoteDataSource: PremiumActionDataSource,
                                        threadExecutor: EventStreamProvider,
                                        postExecutionThread: EventStreamSource) : ObservableUseCase(threadExecutor, postExecutionThread) {


    /**
     * Backed by notNull, so a read before updatePurchaseIntentStatus has set it throws
     * IllegalStateException; each call replaces the value.
     */
    private var purchaseIntentStatus: PurchaseIntentStatus by notNull()


    override fun buildObservable(): Completable {
        return purchaseRemoteDataSource.updatePurchaseIntentStatus(purchaseIntentStatus)

    }


    fun updatePurchaseIntentStatus(uuid: String,
                                   status: String,
                                   useCaseObserver: DisposableCompletableObserver) {
        purchaseIntentStatus = PurchaseIntentStatus(uuid, status)
        super.execute(useCaseObserver)
    }
}
