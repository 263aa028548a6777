/*
 * Builds analytics events whose only parameter is the user id under the key user_id, paired with
 * the given event name.
 */
package com.evdara.presentation.seekerpreferences

import com.evdara.analytics.AnalyticsEvent

internal class TrackingEvents {

    companion object {

        fun createUserEvent(eventName: String, userId: Int): AnalyticsEvent {
            val valueMap = hashMapOf<String, Any?>()
            valueMap["user_id"] = userId

            return AnalyticsEvent(eventName, valueMap)
        }
    }
}
