package com.evdara.analytics

/**
 * A destination for analytics events (Firebase and the like), switched on and off with the
 * user's tracking consent.
 */
interface EventTracker {

    val isEnabled: Boolean

    fun selected()

    fun add()

    fun clear()

    fun enableTracking()

    fun disableTracking()
}
