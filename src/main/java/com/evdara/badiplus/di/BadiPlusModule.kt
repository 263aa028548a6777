/*
 * Builds a BillingRepository by passing the context, activity, preferences, the three purchase use
 * cases and analytics straight through to its constructor, in the same order.
 */
package com.evdara.badiplus.di

import android.app.Activity
import android.content.Context
import com.evdara.billing.BillingRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.analytics.Analytics
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase

abstract class BadiPlusModule {

    companion object Factory {
        /**
         * Each call constructs a new repository and nothing is cached, so a caller that needs
         * shared billing state must keep the returned instance itself.
         */
        fun create(
            context: Context,
            activity: Activity,
            preferencesHelper: AppPreferences,
            validatePurchase: CreatePurchaseUseCase,
            recordPurchaseIntent: CreatePurchaseIntentUseCase,
            recordPurchaseIntentStatus: UpdatePurchaseIntentStatusUseCase,
            analytics: Analytics

        ): BillingRepository = BillingRepository(
            context,
            activity,
            preferencesHelper,
            validatePurchase,
            recordPurchaseIntent,
            recordPurchaseIntentStatus,
            analytics
        )
    }
}
