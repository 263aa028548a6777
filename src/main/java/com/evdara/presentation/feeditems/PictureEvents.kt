/*
 * Builds analytics events for the room pictures contact, one for shown and one for clicked. Each
 * event carries room_id and user_id in its parameter map.
 */
package com.evdara.presentation.feeditems

import com.evdara.analytics.AnalyticsEvent

class PictureEvents {

    companion object EventFactory {
        private fun buildEvent(name: String, userId: Int, roomId: Int): AnalyticsEvent =
                AnalyticsEvent(name, hashMapOf("room_id" to roomId, "user_id" to userId))

        fun contactClicked(userId: Int, roomId: Int) =
                buildEvent("search.room_pictures_contact.clicked", userId, roomId)

        fun contactShown(userId: Int, roomId: Int) =
                buildEvent("search.room_pictures_contact.shown", userId, roomId)
    }
}
