/*
 * Declares the view driven by BadiPlusPresenter, covering logo, title, matching user image,
 * loading states, offer texts, the capability list and the success dialog.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import com.evdara.data.model.purchase.PaidPlanItem
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp

interface BadiPlusNewView : ReadyView, ViewCallbacks, PresenterAware {

    fun showSuccessDialog()

    fun showLogo()

    fun setTitle(title: String)

    fun hideLogo()

    fun hideMatchingUser()

    fun dismissLoadingDialog()

    fun showLoadingDialog()

    fun setActionText(actionText: String?)

    fun setFootnote(footnote: String?)

    fun showHeading(heading: String?)

    /**
     * Each key is the capability item and each value supplies the display name for its row.
     */
    fun showCapabilities(capabilities: Map<PaidPlanItem, NameWithIconMvp>)

    fun setSecondaryText(secondaryText: String?)

    fun setDescription(description: String)
    /**
     * Receives the item for a capability row the user picked so it can show its details.
     */
    fun onCapabilityClicked(key: PaidPlanItem)

    fun loadUserImage(imageUrl: String)
}
