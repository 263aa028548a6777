/*
 * Turns a remote actions response into ListingAction objects, one for each main_actions entry and
 * in the same order, converting each id through the injected mapper.
 */
package com.evdara.listing_flow.data

import com.evdara.Mapper
import com.evdara.listingflow.action.ListingAction
import com.evdara.listingflow.action.ListingActionMapper
import com.evdara.feature.listing_flow.data.entity.ActionsRemote

internal class ActionsRemoteMapper(
    private var actionIdMapper: ListingActionMapper
) : Mapper<ActionsRemote, List<ListingAction>> {

    override fun map(item: ActionsRemote): List<ListingAction> =
        item.data.main_actions.map { ListingAction(actionIdMapper.map(it.id)) }
}
