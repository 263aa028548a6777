/*
 * Contract for the boosting presenter: it binds to a BoostingView, receives billing listener
 * callbacks, and takes the entry context, clicks and dialog confirmation.
 */
package com.evdara.feature.boosting.presentation.standalone

import com.evdara.billing.BillingRepository
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.premium.PremiumSource

interface BoostingPresenter : PresenterLifecycle<BoostingView>, BillingRepository.Listener {

    fun initialize(planContext: PremiumSource?)

    fun onPrimaryClick()

    fun onDialogConfirmed()

    fun onBackClicked()
}
