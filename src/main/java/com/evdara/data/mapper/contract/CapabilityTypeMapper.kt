/*
 * Translates capability identifiers from the premium API into CapabilityType values, either one at
 * a time or from a whole wrapped response.
 */
package com.evdara.data.mapper.contract

import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.remote.entity.ResponseRemote
import com.evdara.data.remote.entity.premium.CapabilitiesRemote
import com.evdara.data.remote.entity.premium.CapabilityTypeRemote

class CapabilityTypeMapper {

    fun toCapabilityType(item: CapabilityTypeRemote): CapabilityType =
        fromId(item.id)

    /**
     * Matching is exact and case-sensitive on the id string, so any id not listed here, such as
     * "Accept_Match", yields CapabilityType.Unknown instead of failing.
     */
    fun fromId(id: String): CapabilityType =
        when(id) {
            "highlight_relevant_demand" -> CapabilityType.HighlightRelevantDemand
            "1x_free_boosting" -> CapabilityType.FreeBoosting
            "recommended_seekers" -> CapabilityType.RecommendedSeekers
            "room_viewers" -> CapabilityType.RoomViewers
            "express_booking" -> CapabilityType.ExpressBooking
            "video_on_listing" -> CapabilityType.VideoOnListing
            "accept_match" -> CapabilityType.AcceptMatch
            "damage_coverage" -> CapabilityType.DamageCoverage
            else -> CapabilityType.Unknown
        }

    fun toCapabilityTypes(item: ResponseRemote<CapabilitiesRemote<CapabilityTypeRemote>>): List<CapabilityType> {
        // A response with null data or null capabilities gives an empty list rather than null.
        return item.data?.capabilities?.map { toCapabilityType(it) } ?: emptyList()
    }

}
