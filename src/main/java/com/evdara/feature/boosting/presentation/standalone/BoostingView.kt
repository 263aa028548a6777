/*
 * Commands a presenter sends to the boosting view: set offer texts, prices and capability rows,
 * show or hide the primary button, and open or close the purchase and success dialogs.
 */
package com.evdara.feature.boosting.presentation.standalone

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.ErrorMvp
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp

interface BoostingView : ReadyView, ViewCallbacks, PresenterAware {

    fun setTitle(title: String)

    fun setPrice(price: String)

    fun setVatInfo(vatInfo: String)

    fun setDisclaimer(disclaimer: String)

    fun setDiscountedPrice(price: String)

    fun setCapabilities(capabilities: List<NameWithIconMvp>)

    fun showPrimaryButton()

    fun hidePrimaryButton()

    fun showPurchaseDialog()

    fun dismissPurchaseDialog()

    /**
     * The activity reports the user's confirmation of this dialog back to the presenter.
     */
    fun showSuccessDialog(description: String)

    /** The error view of PresenterAware, under the name the presenter calls. */
    fun showError(error: ErrorMvp) = attachPresenter(error)
}
