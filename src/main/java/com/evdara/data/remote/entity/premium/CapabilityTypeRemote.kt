package com.evdara.data.remote.entity.premium

data class CapabilityTypeRemote(
    override val id: String
) : BaseCapabilitiesRemote {

    /**
     * These are raw strings, so any match against id must be exact, including case.
     */
    companion object {
        // The id of the capability to highlight relevant demand
        const val CAPABILITY_HIGHLIGHT_RELEVANT_DEMAND = "highlight_relevant_demand"
        // The id of the capability to boost a listing once for free
        const val CAPABILITY_ONE_FREE_BOOSTING = "1x_free_boosting"
        // The id of the capability to recommend seekers
        const val CAPABILITY_RECOMMEND_SEEKER = "recommended_seekers"
        /**
         * The id of the room viewers capability
         */
        const val CAPABILITY_ROOM_VIEWERS = "room_viewers"
        // The id of the capability to include a video with a listing
        const val CAPABILITY_VIDEO_ON_LISTING = "video_on_listing"
        // The id of the capability to enable express booking
        const val CAPABILITY_EXPRESS_BOOKING = "express_booking"
        // The id for the damage coverage capability
        const val CAPABILITY_DAMAGE_COVERAGE = "damage_coverage"

        /**
         * The id of the capability to accept a match
         */
        const val CAPABILITY_ACCEPT_MATCH = "accept_match"
    }
}
