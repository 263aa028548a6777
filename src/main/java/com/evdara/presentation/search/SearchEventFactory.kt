/*
 * Builds analytics events for search actions; each event pairs a fixed name with a map holding
 * only the user id.
 */
package com.evdara.presentation.search

import com.evdara.analytics.AnalyticsEvent

class SearchEventFactory {

    companion object {

        /**
         * Shared builder, so every event stores the id under the same "user_id" key.
         */
        private fun createEvent(name: String, userId: Int): AnalyticsEvent {
            return AnalyticsEvent(name, hashMapOf(
                    "user_id" to userId))
        }

        fun createAlertClickEvent(userId: Int) =
                createEvent("search.create_alert.click", userId)

        fun saveSearchClickEvent(userId: Int) =
                createEvent("search.save_search.click", userId)

        fun savedSearchPopUpAcceptEvent(userId: Int) =
                createEvent("saved_search_pop_up.accept_button.click", userId)
    }
}
