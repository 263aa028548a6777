/*
 * Lists what the presenter can ask of the screen: refresh rooms, dialogs, and the purchase button.
 * The second group of methods has default bodies that only forward to the first group, so an
 * implementer only has to write the first group.
 */
package com.evdara.feature.premium_room_selector.presentation

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.ErrorMvp

interface PremiumRoomSelectorView : ReadyView, ViewCallbacks, PresenterAware {
    fun refreshRooms()
    fun showEmptyState(title: String, description: String)
    fun dismissEmptyState()
    fun showLoadingPurchaseDialog()
    fun dismissLoadingPurchaseDialog()
    fun showSuccessDialog(description: String)
    fun showPurchaseButton()
    fun hidePurchaseButton()

    // The presenter calls these under the names below.
    fun showSelectedRoom() = showPurchaseButton()
    fun hideBillingError() = hidePurchaseButton()
    fun hideBillingProgress() = dismissLoadingPurchaseDialog()
    fun showPurchasePending() = showLoadingPurchaseDialog()
    fun showSuccess(description: String) = showSuccessDialog(description)
    fun hideEmptyState() = dismissEmptyState()
    fun showRoomList() = refreshRooms()
    /**
     * Passes the error to attachPresenter, declared in PresenterAware.
     */
    fun showError(error: ErrorMvp) = attachPresenter(error)
}
