/*
 * Wraps the Play Billing client for one-time in-app products: it connects, caches product details,
 * launches the purchase flow, and records and consumes the purchases that come back. start()
 * builds the client and connects, and a successful setup notifies the listener and queries
 * existing purchases. launchPurchaseFlow saves an intent to preferences and the intent use case,
 * and results arrive in onPurchasesUpdated, which records a status and passes purchases to
 * processPurchases. Unacknowledged purchases go through verifyAndHandlePurchase and the
 * createPurchase use case, whose callback queries again; acknowledged ones are consumed, which
 * resets the shared flags and the saved purchase. The listener must be set before start().
 */
package com.evdara.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class BillingRepository(

    private val applicationContext: Context,
    private val activity: Activity,
    private val preferencesHelper: AppPreferences,
    private val validatePurchaseUseCase: CreatePurchaseUseCase,
    private val recordPurchaseIntentUseCase: CreatePurchaseIntentUseCase,
    private val recordPurchaseIntentStatusUseCase: UpdatePurchaseIntentStatusUseCase,
    private val analytics: Analytics

) : PurchasesUpdatedListener, BillingClientStateListener, PurchasesResponseListener {

    /**
     * Set only by a successful, non-empty details query; isClientReady, launchPurchaseFlow and
     * verifyAndHandlePurchase all look products up here, so before that query nothing can be
     * launched or verified.
     */
    private var skuDetailsList: List<SkuDetails>? = emptyList()

    /**
     * Most callbacks are routed through runOnMainThread, but onSkuDetailsLoaded and the
     * onPurchaseError from RecordPurchaseCallback are called on whatever thread delivers those
     * results.
     */
    interface Listener {
        fun onBillingReady()
        fun onPurchaseConsumed()
        fun onServiceDisconnected()
        fun onSkuDetailsLoaded()
        fun onPurchasePending()
        fun onPurchaseError()
    }
    /**
     * Must be assigned before start(), since billing callbacks read it and an unassigned lateinit
     * throws.
     */
    lateinit var listener: Listener

    /**
     * Held in the companion, so these flags and lists are shared by every instance in the process
     * and outlive any one repository; resetPurchaseState clears them all together after a
     * successful consume.
     */
    companion object {
        private var isRecordingStatus = false
        private var purchaseInProgress = false
        private val consumedSkus = ArrayList<String>()
        private val acknowledgedPurchases = ArrayList<Purchase>()
    }

    private lateinit var playStoreBillingClient: BillingClient

    private val isMainThread: Boolean get() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Runs the action at once when already on the main thread, otherwise posts it to the main
     * looper so it runs later.
     */
    private fun runOnMainThread(action: () -> Unit) {
        if (isMainThread) {
            action()

        } else {
            Handler(Looper.getMainLooper()).post { action() }
        }
    }

    /**
     * Needs both a live connection and loaded product details, so a caller can't launch a flow
     * that would find no details; it throws if start() has not built the client yet.
     */
    fun isClientReady() = playStoreBillingClient.isReady() && !skuDetailsList.isNullOrEmpty()

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        runOnMainThread {
            // 0 is OK and 3 is billing unavailable; on any failure nothing retries and the
            // listener hears nothing, so the caller stays waiting for onBillingReady.
            when (billingResult.getResponseCode()) {
                0 -> {
                    Timber.d("onBillingSetupFinished successfully")
                    listener.onBillingReady()
                    queryPurchases()
                }

                // billing unavailable
                3 -> {
                    Timber.d(billingResult.getDebugMessage())
                }
                else -> {
                    Timber.d(billingResult.getDebugMessage())
                }
            }
        }
    }

    /**
     * This reconnects after every disconnect. connectToBillingService skips the call while isReady()
     * returns true.
     */
    override fun onBillingServiceDisconnected() {
        runOnMainThread {
            Timber.d("onBillingServiceDisconnected")
            listener.onServiceDisconnected()
            connectToBillingService()
        }
    }

    /**
     * The response code is not checked, and this is not routed to the main thread; an empty list
     * leads to no consume and no listener call.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        Timber.d("queryPurchasesAsync INAPP results: " + purchases.size)
        processPurchases(purchases.toSet())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        runOnMainThread {
            // Each billing response code is recorded as the purchase intent status
            when (billingResult.getResponseCode()) {
                0 -> {
                    recordPurchaseStatus("ok")
                    // While a validation is running this batch is dropped; the
                    // RecordPurchaseCallback that ends it queries purchases again, so the
                    // purchases are seen later.
                    if (!purchaseInProgress) purchases?.toSet()?.let { processPurchases(it) }
                }
                1 -> {
                    recordPurchaseStatus("user_canceled")
                }
                7 -> {
                    recordPurchaseStatus("item_already_owned")
                    // An owned item that was never consumed blocks a new purchase, so purchases
                    // are queried again to feed it through processing and consumption.
                    if (!purchaseInProgress) {
                        Timber.d(billingResult.getDebugMessage())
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
                    // Reconnects right away; connectToBillingService skips the call if the client
                    // already reports ready.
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
                    Timber.i(billingResult.getDebugMessage())
                }
            }
        }
    }

    fun start() {
        Timber.d("startDataSourceConnections")
        startBillingConnection()
    }

    /**
     * Calling this before start() throws, because the client is lateinit.
     */
    fun stop() {
        validatePurchaseUseCase.dispose()
        playStoreBillingClient.endConnection()
        Timber.d("endDataSourceConnections")
    }

    /**
     * Only one status is sent per cycle: the flag stays set until RecordIntentCallback answers or
     * resetPurchaseState runs, so other response codes arriving in between are not recorded. It
     * uses the uuid and product reference saved by recordPurchaseIntent.
     */
    private fun recordPurchaseStatus(status: String) {
        if (!isRecordingStatus) {
            isRecordingStatus = true
            val uuid = preferencesHelper.purchaseUuid
            val productReference = preferencesHelper.productReference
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
        Timber.d(skuDetailsList.toString())
        // The intent is recorded and saved before the lookup, so an unknown productReference still
        // leaves a saved intent even though no flow is launched.
        recordPurchaseIntent(productId, resourceId, productReference)
        skuDetailsList?.firstOrNull { it.getSku() == productReference }?.let {
            val flowParams = BillingFlowParams
                .newBuilder()
                .setSkuDetails(it)
                .build()
            playStoreBillingClient.launchBillingFlow(activity, flowParams)
        }
    }

    fun queryPurchases() {
        Timber.d("queryPurchasesAsync called")
        // Because this object is the listener, the results land in onQueryPurchasesResponse and
        // then processPurchases.
        playStoreBillingClient.queryPurchasesAsync("inapp", this)
    }

    private fun processPurchases(purchases: Set<Purchase>) =
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            Timber.d("processPurchases called")
            val newBatch = HashSet<Purchase>(purchases.size)
            Timber.d("processPurchases newBatch content $purchases")

            // 1: purchased, 2: pending
            for (purchase in purchases) when (purchase.getPurchaseState()) {
                1 -> {
                    forwardPurchasePending()
                    // Purchased items also fire onPurchasePending, so the listener hears it before
                    // the consume finishes.
                    if (purchase.isAcknowledged()) newBatch.add(purchase)
                    else verifyAndHandlePurchase(purchase)
                }
                2 -> {
                    Timber.d("Received a pending purchase of SKU: ${purchase.getSkus().firstOrNull()}")
                    forwardPurchasePending()
                }
            }
            // Only acknowledged purchases are consumed here; unacknowledged ones reach this step
            // only on a later query that reports them acknowledged.
            handleConsumablePurchases(newBatch.toList())
        }

    private fun forwardPurchasePending() {
        runOnMainThread { listener.onPurchasePending() }
    }

    private fun dispatchPurchaseConsumed() {
        runOnMainThread { listener.onPurchaseConsumed() }
    }

    fun querySkuDetails(skuList: List<String>) {
        val skuDetailsParams = SkuDetailsParams
            .newBuilder()
            .setSkusList(skuList)
            .setType("inapp")
            .build()
        Timber.d("querySkuDetailsAsync for SkuType.INAPP")
        playStoreBillingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
            when (billingResult.getResponseCode()) {
                0 -> {
                    // An empty or failed result keeps the previously cached list and sends no
                    // listener call.
                    if (skuDetailsList.orEmpty().isNotEmpty()) {
                        this.skuDetailsList = skuDetailsList
                        Timber.d("querySkuDetailsAsync result with $skuDetailsList")
                        listener.onSkuDetailsLoaded()
                    }
                }
                else -> Timber.e(billingResult.getDebugMessage())
            }
        }
    }

    private fun handleConsumablePurchases(purchases: List<Purchase>) {
        Timber.d("handleConsumablePurchasesAsync called")
        // Each consume runs on its own: every success resets the whole shared state and saved
        // purchase and fires onPurchaseConsumed, so two purchases in one batch cause two resets
        // and two callbacks. Failures are only logged, and the purchase shows up again on the next
        // query.
        purchases.forEach { purchase ->
            Timber.d("handleConsumablePurchasesAsync foreach it is $purchase")
            val consumeParams = ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build()

            playStoreBillingClient.consumeAsync(consumeParams) { billingResult, outToken ->
                when (billingResult.getResponseCode()) {
                    0 -> {
                        Timber.w("consumeAsync successful $outToken")
                        resetPurchaseState()
                        dispatchPurchaseConsumed()
                    }
                    else -> Timber.w(billingResult.getDebugMessage())
                }
            }
        }
    }

    private fun connectToBillingService() {
        Timber.d("connectToPlayBillingService")
        if (!playStoreBillingClient.isReady()) {
            playStoreBillingClient.startConnection(this)
        }
    }

    private fun startBillingConnection() {
        // A new client is built on every start; enabling pending purchases is what lets state 2
        // purchases reach processPurchases.
        playStoreBillingClient = BillingClient.newBuilder(applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToBillingService()
    }

    /**
     * Every value must differ from the defaults that resetPurchaseState writes (0, 0, "", ""), so
     * after a consume no verification runs until launchPurchaseFlow saves a fresh intent.
     */
    private fun hasRequiredPreferences() = preferencesHelper.getPurchaseProductId() != 0 &&
        preferencesHelper.getPurchaseResourceId() != 0 &&
        preferencesHelper.purchaseUuid != "" &&
        preferencesHelper.productReference != ""

    private fun recordPurchaseIntent(
        productId: Int,
        resourceId: Int,
        productReference: String
    ) {
        // One random UUID ties the intent, its later status and the purchase record together; it
        // is saved to preferences so recordPurchaseStatus and verifyAndHandlePurchase can read it
        // back.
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

    private fun verifyAndHandlePurchase(purchase: Purchase) {
        // Products are matched by the purchase's first SKU; if no cached details match, nothing
        // happens and no query follows.
        skuDetailsList?.firstOrNull { it.getSku() == purchase.getSkus().first() }?.apply {
            Timber.d(this.toString())
            // Validation starts only when no other validation is running, this purchase has not
            // been recorded yet, its SKU has been added by RecordIntentCallback, and a saved
            // intent exists.
            if (!purchaseInProgress &&
                !acknowledgedPurchases.contains(purchase) &&
                consumedSkus.contains(purchase.getSkus().first()) &&
                hasRequiredPreferences()
            ) {
                purchaseInProgress = true
                val uuid = preferencesHelper.purchaseUuid
                val productId = preferencesHelper.getPurchaseResourceId()
                val purchaseId = purchase.getPurchaseToken()
                val currency = this.getPriceCurrencyCode()
                // Micros divided by 10,000 gives hundredths of the currency unit: 4,990,000 micros
                // (4.99) becomes 499.
                val price = this.getPriceAmountMicros().div(10_000).toInt()
                val sku = purchase.getSkus().first()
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
                // If any condition fails, it waits two seconds and queries again; each pass comes
                // back through processPurchases, so this repeats until the conditions hold or the
                // purchase is no longer unacknowledged.
                delay()
                queryPurchases()
            }
        }
    }

    /**
     * Thread.sleep blocks the calling thread, here a Default dispatcher worker, for the full two
     * seconds.
     */
    private fun delay() = Thread.sleep(2000)

    /**
     * On success it lets the next validation run, records the purchase so it is never validated
     * twice, and queries again so it can be consumed once it is reported acknowledged. On error
     * the purchase is not recorded, so the next query can try validation again.
     */
    inner class RecordPurchaseCallback(private val purchase: Purchase) : CompletableObserverBase() {
        override fun onComplete() {
            super.onComplete()
            purchaseInProgress = false
            acknowledgedPurchases.add(purchase)
            queryPurchases()
        }
        override fun onError(exception: Throwable) {
            super.onError(exception)
            purchaseInProgress = false
            listener.onPurchaseError()
            analytics.track(AnalyticsEvents.purchaseValidationError(
                preferencesHelper.getUserId(),
                exception
            ))
        }
    }

    /**
     * Success adds the reference that verifyAndHandlePurchase requires; on error it is not added,
     * so verification of that SKU keeps waiting and querying again. Both paths clear the flag so
     * the next status can be recorded.
     */
    inner class RecordIntentCallback(private val productReference: String) : CompletableObserverBase() {
        override fun onComplete() {
            consumedSkus.add(productReference)
            isRecordingStatus = false
        }
        override fun onError(exception: Throwable) {
            isRecordingStatus = false
        }
    }
}
