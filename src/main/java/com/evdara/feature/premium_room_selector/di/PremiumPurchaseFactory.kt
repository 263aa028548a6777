/*
 * Builds the billing repository used for premium purchases by passing the context, activity, app
 * preferences, analytics and three purchase use cases straight into its constructor. The factory
 * holds no state and creates none of these dependencies, so the caller supplies every object.
 */
package com.evdara.feature.premium_room_selector.di

import android.app.Activity
import android.content.Context
import com.evdara.analytics.Analytics
import com.evdara.billing.BillingRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase

abstract class PremiumPurchaseFactory {

    companion object {

        fun createPurchase(context: Context,
                           activity: Activity,
                           preferencesHelper: AppPreferences,
                           validatePurchase: CreatePurchaseUseCase,
                           recordPurchaseIntent: CreatePurchaseIntentUseCase,
                           recordPurchaseIntentStatus: UpdatePurchaseIntentStatusUseCase,
                           analytics: Analytics): BillingRepository {
            // Each call creates a new repository and nothing is cached, so callers decide how many
            // instances exist. Arguments are passed by position and must keep the constructor's
            // order.
            return BillingRepository(context,
                    activity,
                    preferencesHelper,
                    validatePurchase,
                    recordPurchaseIntent,
                    recordPurchaseIntentStatus,
                    analytics)
        }

    }

}
