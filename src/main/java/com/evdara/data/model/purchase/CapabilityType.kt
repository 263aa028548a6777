/*
 * Defines a closed set of capability kinds, each a singleton object carrying a fixed string key.
 * CapabilityInfo uses one of these as the type half of its pair, and Serializable lets a kind be
 * stored inside serialized data.
 */
package com.evdara.data.model.purchase

import java.io.Serializable

sealed class CapabilityType(val key: String) : Serializable {

    object AcceptMatch : CapabilityType(key = "accept_match")
    object RecommendedSeekers : CapabilityType(key = "recommended_seekers")
    object FreeBoosting : CapabilityType(key = "1x_free_boosting")
    object HighlightRelevantDemand : CapabilityType(key = "highlight_relevant_demand")
    object RoomViewers : CapabilityType(key = "room_viewers")
    object VideoOnListing : CapabilityType(key = "video_on_listing")
    object ExpressBooking : CapabilityType(key = "express_booking")
    object DamageCoverage : CapabilityType(key = "damage_coverage")
    object Unknown : CapabilityType(key = "")
}
