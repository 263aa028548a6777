/*
 * Declares the view for BadiPlusBasePresenter: offer texts, the capability list, loading and
 * success dialogs, and an error message, but no logo, title or matching user controls.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import com.evdara.data.model.purchase.PaidPlanItem
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp

interface BadiPlusView : ReadyView, ViewCallbacks, PresenterAware {

    fun showSuccessDialog()

    fun dismissLoadingDialog()

    fun showLoadingDialog()

    fun setActionText(actionText: String?)

    fun setFootnote(footnote: String?)

    fun showHeading(heading: String?)

    fun showCapabilities(capabilities: Map<PaidPlanItem, NameWithIconMvp>)

    fun setSecondaryText(secondaryText: String?)

    /**
     * The message is nullable, so implementations must cope with a missing text.
     */
    fun showErrorMessage(message: String?)
}
