package com.evdara.feature.listing_flow.presentation

import com.evdara.listingflow.action.ListingActionType

/**
 * Holds presenter state, and actions grows as results arrive.
 */
class ListingFlowPresenterModel {

    /**
     * Stores the available actions inside the listing flow screen
     */
    var actions = mutableListOf<ListingActionType>()
}
