/*
 * Lists the calls the activity and adapter make on the presenter: lifecycle, user actions, paging,
 * and filling rows. It also extends BillingRepository.Listener, so it can receive billing events.
 */
package com.evdara.feature.premium_room_selector.presentation

import com.evdara.billing.BillingRepository
import com.evdara.data.model.purchase.PremiumPlan
import com.evdara.presentation.base.PresenterLifecycle

interface PremiumRoomSelectorPresenter : PresenterLifecycle<PremiumRoomSelectorView>, BillingRepository.Listener {
    /**
     * The adapter uses this as its item count.
     */
    val roomCount: Int
    fun setPlan(premiumPlan: PremiumPlan.Plan)
    fun onBackPressed()
    fun onRoomClick(position: Int)
    fun onEmptyStateRetry()
    fun onPurchaseRequested()
    /**
     * selected comes from the selection tracker, for the presenter to pick setActive or
     * setInactive.
     */
    fun bindRoom(holder: PremiumRoomSelectorRowView, position : Int, selected : Boolean)
    fun onLoadMore()
    fun onSuccessDismissed()
}
