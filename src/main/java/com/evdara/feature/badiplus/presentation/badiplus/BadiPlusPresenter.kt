/*
 * Declares the presenter for BadiPlusNewView. Beyond the base contract it receives the capability
 * the user selected.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import com.evdara.data.model.purchase.PaidPlanItem
import com.evdara.billing.BillingRepository
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.premium.PremiumSource

interface BadiPlusPresenter : PresenterLifecycle<BadiPlusNewView>,
    BillingRepository.Listener {

    fun onActivityResult(requestCode: Int, resultCode: Int, selectedIndex: Int)

    fun setPlanContext(planContext: PremiumSource)

    /**
     * Expected to be called with the PaidPlanItem key of a tapped capability row.
     */
    fun onCapabilitySelected(key: PaidPlanItem)

    fun onCloseClicked()

    fun onContinueClicked()

    fun onSuccessDismissed()
}
