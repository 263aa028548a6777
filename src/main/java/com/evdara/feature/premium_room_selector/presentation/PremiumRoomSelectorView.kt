package com.evdara.feature.premium_room_selector.presentation

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

/**
 * Operations the presenter calls on the screen. Each dialog and the purchase button has a show and
 * hide pair.
 */
interface PremiumRoomSelectorView : ReadyView, ViewCallbacks, PresenterAware {
    fun refreshRooms()
    fun showEmptyState(title: String, description: String)
    fun dismissEmptyState()
    fun showLoadingPurchaseDialog()
    fun dismissLoadingPurchaseDialog()
    fun showSuccessDialog(description: String)
    fun showPurchaseButton()
    fun hidePurchaseButton()
}
