/*
 * Declares a presenter contract for a BadiPlusView that combines the presenter lifecycle and
 * billing listener callbacks with plan context, button, activity result and success-dismiss
 * events.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import com.evdara.billing.BillingRepository
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.premium.PremiumSource

interface BadiPlusBasePresenter : PresenterLifecycle<BadiPlusView>,
    BillingRepository.Listener {

    /**
     * selectedIndex is passed alongside the activity result codes so the presenter receives them
     * in one call.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, selectedIndex: Int)

    fun setPlanContext(planContext: PremiumSource)

    fun onCloseClicked()

    fun onContinueClicked()

    fun onSuccessDismissed()
}
