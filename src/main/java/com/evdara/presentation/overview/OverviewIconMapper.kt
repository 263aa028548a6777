/*
 * Maps the icon ids of overview actions to drawable resources, with a separate active and inactive
 * icon for most actions.
 */
package com.evdara.presentation.overview

import es.inmovens.badi.R

class OverviewIconMapper {

    /**
     * Keys come as active_/non_active_ pairs except analytics, which has a single entry; both room
     * viewer keys share one drawable.
     */
    private val iconsById = mapOf(
            "active_chat_requests" to R.drawable.ic_overview_action_chat_invites_active,
            "non_active_chat_requests" to R.drawable.ic_overview_action_chat_invites_inactive,
            "active_recommendations" to R.drawable.ic_overview_action_recommendations_active,
            "non_active_recommendations" to R.drawable.ic_overview_action_recommendations_inactive,
            "active_booking_proposals" to R.drawable.ic_overview_action_bookings_active,
            "non_active_booking_proposals" to R.drawable.ic_overview_action_bookings_inactive,
            "active_pending" to R.drawable.ic_overview_action_pending_active,
            "non_active_pending" to R.drawable.ic_overview_action_pending_inactive,
            "active_draft" to R.drawable.ic_overview_action_draft_active,
            "non_active_draft" to R.drawable.ic_overview_action_draft_inactive,
            "active_unpublished" to R.drawable.ic_overview_action_unpublished_active,
            "non_active_unpublished" to R.drawable.ic_overview_action_unpublished_inactive,
            "active_pending_room_imports" to R.drawable.ic_overview_action_import_active,
            "non_active_pending_room_imports" to R.drawable.ic_overview_action_import_inactive,
            "analytics" to R.drawable.ic_overview_action_analytics,
            "active_room_viewers" to R.drawable.ic_overview_booking_request_viewers,
            "non_active_room_viewers" to R.drawable.ic_overview_booking_request_viewers
    )

    /**
     * Looks the id up in iconsById; for example "active_draft" yields the active draft drawable,
     * while an unknown id returns 0, which callers must treat as no icon rather than a valid
     * resource.
     */
    fun getIconResId(iconId: String): Int {
        return if (iconsById.containsKey(iconId)) iconsById.getValue(iconId) else 0
    }

    companion object {

    }
}
