/*
 * Operations the upsell presenter uses to fill in plan details, toggle the buttons and loading,
 * and show the purchase and success dialogs. The default methods at the end map alternative names
 * onto these operations, so implementers only provide the primary ones.
 */
package com.evdara.feature.boosting.presentation.upsell

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp

interface BoostingUpsellView : ReadyView, ViewCallbacks, PresenterAware {

    fun setTitle(title: String)

    fun setCapabilities(capabilities: List<NameWithIconMvp>)

    fun setDisclaimer(disclaimer: String)

    fun setPriceText(price: String)

    fun setVatInfo(vatInfo: String)

    fun setPrice(price: String)

    fun enableButtons()

    fun disableButtons()

    fun showLoadingPurchaseDialog()

    fun dismissLoading()

    fun showSuccessDialog(description: String)

    // The presenter calls these under the names below.
    fun hideError() = disableButtons()
    fun showDialogLoading() = showLoadingPurchaseDialog()
    fun hideDialogLoading() = dismissLoading()
    fun showSuccessSubtitle(description: String) = showSuccessDialog(description)
    /**
     * Hides the loading indicator inherited from the base view interfaces, then enables both
     * buttons.
     */
    fun showContent() {
        hideLoading()
        enableButtons()
    }
    fun showFeatures(capabilities: List<NameWithIconMvp>) = setCapabilities(capabilities)
    fun showAdditionalInfo(disclaimer: String) = setDisclaimer(disclaimer)
    /**
     * In the activity, the crossed price goes to the HTML-parsed price text, while the purchase
     * price goes to the offer price view.
     */
    fun showCrossedPrice(price: String) = setPriceText(price)
    fun showPurchasePrice(price: String) = setPrice(price)
    fun showVat(vatInfo: String) = setVatInfo(vatInfo)
    fun showHeader(title: String) = setTitle(title)
}
