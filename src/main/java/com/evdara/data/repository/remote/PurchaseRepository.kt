/*
 * Sends purchase calls to the API service. Each method converts its domain object through its own
 * mapper into a request, and returns the service's Completable directly.
 */
package com.evdara.data.repository.remote

import com.evdara.mapper.purchase.PurchaseIntentMapper
import com.evdara.mapper.purchase.PurchaseIntentStatusMapper
import com.evdara.mapper.purchase.PurchaseMapper
import com.evdara.data.model.purchase.Purchase
import com.evdara.data.model.purchase.PurchaseIntent
import com.evdara.data.model.purchase.PurchaseIntentStatus
import com.evdara.data.repository.api.PremiumActionDataSource
import io.reactivex.Completable

/**
 * Holds no state beyond the injected service and mappers. Each method does exactly one mapping
 * step and one API call, and nothing here adds retries or catches errors, so failures reach the
 * subscriber unchanged.
 */
class PurchaseRepository(
    private val apiService : BadiApiService,
    private val purchaseRequestMapper: PurchaseMapper,
    private val purchaseIntentRequestMapper: PurchaseIntentMapper,
    private val purchaseIntentStatusRequestMapper: PurchaseIntentStatusMapper
) : PremiumActionDataSource {

    /**
     * Send a purchase for validation.
     */
    override fun postPurchase(purchase: Purchase): Completable = apiService.createInAppPurchase(purchaseRequestMapper.map(purchase))

    /**
     * Update purchase intent.
     */
    override fun updatePurchaseIntentStatus(purchaseIntentStatus: PurchaseIntentStatus): Completable = apiService.updatePurchaseIntent(purchaseIntentStatusRequestMapper.map(purchaseIntentStatus))

    /**
     * Record a purchase_intent.
     */
    override fun createPurchaseIntent(purchaseIntent: PurchaseIntent): Completable = apiService.createPurchaseIntent(purchaseIntentRequestMapper.map(purchaseIntent))
}
