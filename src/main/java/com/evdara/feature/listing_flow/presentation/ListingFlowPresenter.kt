/*
 * Declares the user events the listing flow screen forwards to its presenter, alongside attach and
 * detach.
 */
package com.evdara.feature.listing_flow.presentation

import com.evdara.presentation.base.PresenterLifecycle

interface ListingFlowPresenter : PresenterLifecycle<ListingFlowView> {

    fun onFirstOptionSelected()
    fun onSecondOptionSelected()
    fun onNavigationClicked()
}
