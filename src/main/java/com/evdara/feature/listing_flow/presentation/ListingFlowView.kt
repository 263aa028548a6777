/*
 * Declares what the presenter can ask of the listing flow screen: reveal either option card, or
 * close it.
 */
package com.evdara.feature.listing_flow.presentation

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface ListingFlowView :
    ReadyView,
    ViewCallbacks,
    PresenterAware
{
    fun showFirstOption()
    fun showSecondOption()
    fun closeScreen()
}
