package com.evdara.feature.onboarding.presentation.mainprofile

import com.evdara.analytics.AnalyticsEvent

/** The profile-form events, each with the user's id. */
object MainProfileEvents {

    @JvmStatic
    fun createEvent(name: String, userId: Int): AnalyticsEvent =
        AnalyticsEvent(name, hashMapOf<String, Any?>("user_id" to userId))
}
