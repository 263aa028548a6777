package com.evdara.analytics

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app's analytics facade. Every tracked event is published on one stream that the trackers
 * (FirebaseEventTracker and the like) subscribe to; the GDPR trackers are switched on or off
 * together with the user's tracking consent.
 */
class Analytics {

    private val events: PublishSubject<AnalyticsEvent> = PublishSubject.create()
    private val gdprTrackers = mutableListOf<EventTracker>()

    /** The stream of tracked events, for the trackers to subscribe to. */
    fun events(): Observable<AnalyticsEvent> = events.hide()

    fun track(event: AnalyticsEvent) {
        events.onNext(event)
    }

    fun trackEvent(event: AnalyticsEvent) = track(event)

    fun addTracker(tracker: EventTracker) {
        gdprTrackers.add(tracker)
    }

    fun enableGdprTrackers() {
        gdprTrackers.forEach { it.enableTracking() }
    }

    fun disableGdprTrackers() {
        gdprTrackers.forEach { it.disableTracking() }
    }

    /** Tells the trackers that the signed-in user's profile was (re)loaded. */
    fun identifyUser() {
        track(AnalyticsEvent("user.identify"))
    }

    /** Tells the trackers that the user signed out, so later events belong to no user. */
    fun reset() {
        track(AnalyticsEvent("user.reset"))
    }

    fun trackRoomUpdated(roomId: Int) {
        track(AnalyticsEvent("room.updated", hashMapOf<String, Any?>("room_id" to roomId)))
    }

    fun trackRoomPublished(roomId: Int) {
        track(AnalyticsEvent("room.published", hashMapOf<String, Any?>("room_id" to roomId)))
    }

    companion object {
        private val shared: Analytics by lazy { Analytics() }

        /** The one instance that the app's graph and the static callers share. */
        @JvmStatic
        fun getInstance(): Analytics = shared
    }
}
