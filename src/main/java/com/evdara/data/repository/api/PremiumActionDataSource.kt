/*
 * Declares purchase-side writes: creating a purchase intent, updating its status and posting a
 * purchase, each a Completable carrying only success or failure.
 */
package com.evdara.data.repository.api

import com.evdara.data.model.purchase.Purchase
import com.evdara.data.model.purchase.PurchaseIntent
import com.evdara.data.model.purchase.PurchaseIntentStatus
import io.reactivex.Completable

interface PremiumActionDataSource {

    fun postPurchase(purchase: Purchase): Completable

    fun updatePurchaseIntentStatus(
        purchaseIntentStatus: PurchaseIntentStatus
    ): Completable

    fun createPurchaseIntent(purchaseIntent: PurchaseIntent): Completable

}
