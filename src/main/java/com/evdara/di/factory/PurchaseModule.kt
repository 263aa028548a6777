/*
 * Wires the purchase flow in three steps. First, a PurchaseRepository is exposed as
 * PremiumActionDataSource. Second, three use cases are each built from that data source plus the
 * EventStreamProvider and EventStreamSource pair. Third, BillingRepository takes all three use
 * cases together with a Context, the Activity, AppPreferences and Analytics. Each use case
 * therefore has to be provided before BillingRepository can be built.
 */
package com.evdara.di.factory

import android.app.Activity
import android.content.Context
import com.evdara.analytics.Analytics
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase
import com.evdara.data.repository.api.PremiumActionDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.billing.BillingRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.repository.remote.PurchaseRepository

class PurchaseModule {

    /**
     * Returns the same instance it receives, typed as PremiumActionDataSource, so both types
     * resolve to one object.
     */
    fun providePurchaseRemoteDataSource(purchaseServer: PurchaseRepository): PremiumActionDataSource =
            purchaseServer

    /**
     * The return type is inferred from the constructor call, and each call builds a new use case
     * around the given data source and stream pair.
     */
    fun provideValidatePurchase(purchaseRemoteDataSource: PremiumActionDataSource,
                                threadExecutor: EventStreamProvider,
                                postExecutionThread: EventStreamSource) =
            CreatePurchaseUseCase(purchaseRemoteDataSource, threadExecutor, postExecutionThread)

    fun provideRecordPurchaseIntent(purchaseRemoteDataSource: PremiumActionDataSource,
                                    threadExecutor: EventStreamProvider,
                                    postExecutionThread: EventStreamSource) =
            CreatePurchaseIntentUseCase(purchaseRemoteDataSource, threadExecutor, postExecutionThread)

    fun provideRecordPurchaseIntentStatus(purchaseRemoteDataSource: PremiumActionDataSource,
                                          threadExecutor: EventStreamProvider,
                                          postExecutionThread: EventStreamSource) =
            UpdatePurchaseIntentStatusUseCase(purchaseRemoteDataSource, threadExecutor, postExecutionThread)

    /**
     * Takes both a Context and an Activity as separate parameters. They are passed to
     * BillingRepository by position, so the order here must match its constructor.
     */
    fun providePurchaseManager(context: Context,
                               activity: Activity,
                               preferencesHelper: AppPreferences,
                               validatePurchase: CreatePurchaseUseCase,
                               recordPurchaseIntent: CreatePurchaseIntentUseCase,
                               recordPurchaseIntentStatus: UpdatePurchaseIntentStatusUseCase,
                               analytics: Analytics) =
            BillingRepository(
                    context,
                    activity,
                    preferencesHelper,
                    validatePurchase,
                    recordPurchaseIntent,
                    recordPurchaseIntentStatus,
                    analytics)
}
