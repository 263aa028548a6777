/*
 * Dependency injection component that fills in the listing flow activity's injected fields through
 * its one inject method.
 */
package com.evdara.listingflow.component

import com.evdara.di.component.ComponentBase
import com.evdara.feature.listing_flow.presentation.ListingFlowActivity

interface ListingFlowComponent : ComponentBase {

    fun inject(activity: ListingFlowActivity)
}
