/*
 * Contract for the upsell screen's presenter: the view lifecycle, billing listener callbacks,
 * initialization with a nullable plan context and a plan, and the screen's user actions.
 */
package com.evdara.feature.boosting.presentation.upsell

import com.evdara.billing.BillingRepository
import com.evdara.data.model.purchase.PremiumPlan
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.premium.PremiumSource as PlanContext

interface BoostingUpsellPresenter : PresenterLifecycle<BoostingUpsellView>, BillingRepository.Listener {

    fun initialize(planContext: PlanContext?, boosting: PremiumPlan.Plan)

    fun onNavigationClick()

    fun onPrimaryClick()

    fun onSecondaryClick()

    fun onPurchaseDismissed()
}
