/*
 * Creates a BillingRepository from the given Android context, activity, preferences,
 * purchase-recording use cases and analytics, forwarding each argument unchanged and in the same
 * order.
 */
package com.evdara.boosting.di

import android.app.Activity
import android.content.Context
import com.evdara.billing.BillingRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.analytics.Analytics
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase

abstract class BoostingModule {

    companion object Factory {
        /**
         * Every call constructs a separate repository, so the caller decides how long it lives and
         * whether one instance is shared between screens.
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
