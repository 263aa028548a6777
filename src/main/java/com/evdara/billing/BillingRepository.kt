package com.evdara.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.c_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.l_2
import com.android.billingclient.api.m
import com.android.billingclient.api.n
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.f.d.providers.CreatePurchaseIntentUseCase
import com.evdara.f.d.providers.CreatePurchaseUseCase
import com.evdara.f.d.providers.UpdatePurchaseIntentStatusUseCase
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import l.a.a

class BillingRepository(

    private val applicationContext: Context,
    private val activity: Activity,
    private val preferencesHelper: AppPreferences,
    private val validatePurchaseUseCase: CreatePurchaseUseCase,
    private val recordPurchaseIntentUseCase: CreatePurchaseIntentUseCase,
    private val recordPurchaseIntentStatusUseCase: UpdatePurchaseIntentStatusUseCase,
    private val analytics: Analytics

) : m, e_2, l_2 {

    private var skuDetailsList: List<SkuDetails>? = emptyList()

    interface Listener {
        fun onBillingReady()
        fun onPurchaseConsumed()
        fun onServiceDisconnected()
        fun onSkuDetailsLoaded()
        fun onPurchasePending()
        fun onPurchaseError()
    }
    lateinit var listener: Listener

    /**
     * These live in the companion, so every instance shares them and they outlast any single
     * repository; resetPurchaseState is the only place that clears all of them.
     */
    companion object {
        private var isRecordingStatus = false
        private var purchaseInProgress = false
        private val consumedSkus = ArrayList<String>()
        private val acknowledgedPurchases = ArrayList<Purchase>()
    }

    private lateinit var playStoreBillingClient: c_2

    private val isMainThread: Boolean get() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * On the main thread the action runs inline. From any other thread it is posted, so it runs
     * after the current main-thread work.
     */
    private fun runOnMainThread(action: () -> Unit) {
        if (isMainThread) {
            action()

        } else {
            Handler(Looper.getMainLooper()).post { action() }
        }
    }

    /**
     * This also needs a non-empty SKU list, and querySkuDetails only ever stores a non-empty one.
     */
    fun isClientReady() = playStoreBillingClient.c() && !skuDetailsList.isNullOrEmpty()

    override fun b(billingResult: g_2) {
        runOnMainThread {
            when (billingResult.b()) {
                0 -> {
                    a.a("onBillingSetupFinished successfully")
                    listener.onBillingReady()
                    queryPurchases()
                }

                // billing unavailable
                3 -> {
                    a.a(billingResult.a())
                }
                else -> {
                    a.a(billingResult.a())
                }
            }
        }
    }

    /**
     * This reconnects after every disconnect. connectToBillingService skips the call while c()
     * returns true.
     */
    override fun c() {
        runOnMainThread {
            a.a("onBillingServiceDisconnected")
            listener.onServiceDisconnected()
            connectToBillingService()
        }
    }

    /**
     * The result code is not checked, so the list is processed whatever code it carries.
     */
    override fun a(result: g_2, purchases: MutableList<Purchase>) {
        a.a("queryPurchasesAsync INAPP results: " + purchases.size)
        processPurchases(purchases.toSet())
    }

    override fun d(billingResult: g_2, purchases: MutableList<Purchase>?) {
        runOnMainThread {
            // Each billing response code is recorded as the purchase intent status
            when (billingResult.b()) {
                0 -> {
                    recordPurchaseStatus("ok")
                    // While a validation is pending, the delivered purchases are not processed
                    // here, so no second validation can start.
                    if (!purchaseInProgress) purchases?.toSet()?.let { processPurchases(it) }
                }
                1 -> {
                    recordPurchaseStatus("user_canceled")
                }
                7 -> {
                    recordPurchaseStatus("item_already_owned")
                    // Same guard. Code 7 queries purchases again instead of using the delivered
                    // list.
                    if (!purchaseInProgress) {
                        a.a(billingResult.a())
                        queryPurchases()
                    }
                }
                8 -> {
                    recordPurchaseStatus("item_not_owned")
                }
                6 -> {
                    recordPurchaseStatus("error")
                    listener.onPurchaseError()
                }
                -3 -> {
                    recordPurchaseStatus("service_timeout")
                }
                -2 -> {
                    recordPurchaseStatus("feature_not_supported")
                }
                -1 -> {
                    recordPurchaseStatus("service_disconnected")
                    listener.onServiceDisconnected()
                    connectToBillingService()
                }
                2 -> {
                    recordPurchaseStatus("service_unavailable")
                    listener.onPurchaseError()
                }
                3 -> {
                    recordPurchaseStatus("billing_unavailable")
                    listener.onPurchaseError()
                }
                4 -> {
                    recordPurchaseStatus("item_unavailable")
                    listener.onPurchaseError()
                }
                5 -> {
                    recordPurchaseStatus("developer_error")
                    listener.onPurchaseError()
                }
                else -> {
                    a.f(billingResult.a())
                }
            }
        }
    }

    fun start() {
        a.a("startDataSourceConnections")
        startBillingConnection()
    }

    /**
     * playStoreBillingClient is lateinit, so calling stop() before start() throws
     * UninitializedPropertyAccessException.
     */
    fun stop() {
        validatePurchaseUseCase.dispose()
        playStoreBillingClient.b()
        a.a("endDataSourceConnections")
    }

    /**
     * Only one status update is in flight at a time. Codes arriving meanwhile are dropped until
     * RecordIntentCallback or resetPurchaseState clears isRecordingStatus.
     */
    private fun recordPurchaseStatus(status: String) {
        if (!isRecordingStatus) {
            isRecordingStatus = true
            val uuid = preferencesHelper.lastPurchaseUuid
            val productReference = preferencesHelper.lastProductReference
            recordPurchaseIntentStatusUseCase.updatePurchaseIntentStatus(
                uuid,
                status,
                RecordIntentCallback(productReference)
            )
        }
    }

    fun launchPurchaseFlow(
        productId: Int,
        resourceId: Int,
        productReference: String
    ) {
        a.a(skuDetailsList.toString())
        // The new UUID and the intent are saved before the SKU lookup. If productReference matches
        // no loaded SKU, the intent is still recorded but no flow starts.
        recordPurchaseIntent(productId, resourceId, productReference)
        skuDetailsList?.firstOrNull { it.c() == productReference }?.let {
            val flowParams = f_2
                .a()
                .b(it)
                .a()
            playStoreBillingClient.d(activity, flowParams)
        }
    }

    fun queryPurchases() {
        a.a("queryPurchasesAsync called")
        playStoreBillingClient.f("inapp", this)
    }

    /**
     * Each call launches in its own new scope on Dispatchers.Default, so listener callbacks go
     * back through runOnMainThread and stop() does not cancel it.
     */
    private fun processPurchases(purchases: Set<Purchase>) =
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            a.a("processPurchases called")
            val newBatch = HashSet<Purchase>(purchases.size)
            a.a("processPurchases newBatch content $purchases")

            // 1: purchased, 2: pending
            for (purchase in purchases) when (purchase.b()) {
                1 -> {
                    forwardPurchasePending()
                    if (purchase.f()) newBatch.add(purchase)
                    else verifyAndHandlePurchase(purchase)
                }
                2 -> {
                    a.a("Received a pending purchase of SKU: ${purchase.e().firstOrNull()}")
                    forwardPurchasePending()
                }
            }
            handleConsumablePurchases(newBatch.toList())
        }

    private fun forwardPurchasePending() {
        runOnMainThread { listener.onPurchasePending() }
    }

    private fun dispatchPurchaseConsumed() {
        runOnMainThread { listener.onPurchaseConsumed() }
    }

    fun querySkuDetails(skuList: List<String>) {
        val skuDetailsParams = n
            .c()
            .b(skuList)
            .c("inapp")
            .a()
        a.a("querySkuDetailsAsync for SkuType.INAPP")
        playStoreBillingClient.g(skuDetailsParams) { billingResult, skuDetailsList ->
            when (billingResult.b()) {
                0 -> {
                    // An empty or null result keeps the previous list and does not notify the
                    // listener.
                    if (skuDetailsList.orEmpty().isNotEmpty()) {
                        this.skuDetailsList = skuDetailsList
                        a.a("querySkuDetailsAsync result with $skuDetailsList")
                        listener.onSkuDetailsLoaded()
                    }
                }
                else -> a.c(billingResult.a())
            }
        }
    }

    private fun handleConsumablePurchases(purchases: List<Purchase>) {
        a.a("handleConsumablePurchasesAsync called")
        purchases.forEach { purchase ->
            a.a("handleConsumablePurchasesAsync foreach it is $purchase")
            val consumeParams = h_2
                .b()
                .b(purchase.c())
                .a()

            playStoreBillingClient.a(consumeParams) { billingResult, outToken ->
                when (billingResult.b()) {
                    0 -> {
                        a.h("consumeAsync successful $outToken")
                        // A successful consume clears all shared purchase state and the saved
                        // preferences, so the next purchase starts from a fresh intent.
                        resetPurchaseState()
                        dispatchPurchaseConsumed()
                    }
                    else -> a.h(billingResult.a())
                }
            }
        }
    }

    private fun connectToBillingService() {
        a.a("connectToPlayBillingService")
        if (!playStoreBillingClient.c()) {
            playStoreBillingClient.h(this)
        }
    }

    private fun startBillingConnection() {
        playStoreBillingClient = c_2.e(applicationContext)
            .b()
            .c(this)
            .a()
        connectToBillingService()
    }

    /**
     * resetPurchaseState writes 0, 0 and empty strings, so this stays false from a consume until a
     * new purchase intent is saved.
     */
    private fun hasRequiredPreferences() = preferencesHelper.getPurchaseProductId() != 0 &&
        preferencesHelper.getPurchaseResourceId() != 0 &&
        preferencesHelper.lastPurchaseUuid != "" &&
        preferencesHelper.lastProductReference != ""

    private fun recordPurchaseIntent(
        productId: Int,
        resourceId: Int,
        productReference: String
    ) {
        val uuid = UUID.randomUUID().toString()
        preferencesHelper.savePurchase(productId, resourceId, uuid, productReference)
        recordPurchaseIntentUseCase.createPurchaseIntent(
            uuid,
            productId,
            resourceId,
            productReference,
            CompletableObserverBase()
        )
    }

    private fun resetPurchaseState() {
        isRecordingStatus = false
        purchaseInProgress = false
        consumedSkus.clear()
        acknowledgedPurchases.clear()
        preferencesHelper.savePurchase(0, 0, "", "")
    }

    /**
     * Validation starts only when none is running, this purchase was not validated before, its
     * intent status was recorded for this SKU and the saved purchase preferences are set.
     * Otherwise this worker thread sleeps 2 seconds and queries purchases again, so it keeps
     * polling until all of these hold.
     */
    private fun verifyAndHandlePurchase(purchase: Purchase) {
        skuDetailsList?.firstOrNull { it.c() == purchase.e().first() }?.apply {
            a.a(this.toString())
            if (!purchaseInProgress &&
                !acknowledgedPurchases.contains(purchase) &&
                consumedSkus.contains(purchase.e().first()) &&
                hasRequiredPreferences()
            ) {
                purchaseInProgress = true
                val uuid = preferencesHelper.lastPurchaseUuid
                val productId = preferencesHelper.getPurchaseResourceId()
                val purchaseId = purchase.c()
                val currency = this.b()
                // Integer division truncates, e.g. 12_990_000 / 10_000 = 1299 and 9_999 / 10_000 =
                // 0.
                val price = this.a().div(10_000).toInt()
                val sku = purchase.e().first()
                validatePurchaseUseCase.createPurchase(
                    uuid,
                    productId,
                    purchaseId,
                    currency,
                    price,
                    sku,
                    preferencesHelper.getPurchaseProductId(),
                    RecordPurchaseCallback(purchase)
                )
            }
            else {
                delay()
                queryPurchases()
            }
        }
    }

    private fun delay() = Thread.sleep(2000)

    inner class RecordPurchaseCallback(private val purchase: Purchase) : CompletableObserverBase() {
        // After this add, the purchase is not sent for validation again when the re-query returns
        // it.
        override fun onComplete() {
            super.onComplete()
            purchaseInProgress = false
            acknowledgedPurchases.add(purchase)
            queryPurchases()
        }
        // Clearing purchaseInProgress without marking the purchase acknowledged lets a later query
        // try validation again.
        override fun onError(exception: Throwable) {
            super.onError(exception)
            purchaseInProgress = false
            listener.onPurchaseError()
            analytics.track(AnalyticsEvents.instance.purchaseValidationError(
                preferencesHelper.getUserId(),
                exception
            ))
        }
    }

    inner class RecordIntentCallback(private val productReference: String) : CompletableObserverBase() {
        override fun onComplete() {
            // This entry is what lets verifyAndHandlePurchase send a purchase of this SKU for
            // validation.
            consumedSkus.add(productReference)
            isRecordingStatus = false
        }
        /**
         * This flag is cleared on failure as well; otherwise no later status could be recorded.
         */
        override fun onError(exception: Throwable) {
            isRecordingStatus = false
        }
    }
}
