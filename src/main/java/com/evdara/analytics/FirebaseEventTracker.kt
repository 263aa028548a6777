/*
 * Forwards selected events from the app's analytics stream to Firebase Analytics and stores the
 * Firebase instance token in preferences. Construction starts both: the init block subscribes to
 * analytics.events() first, then initializes Firebase and requests the token. Each event is
 * filtered, logged, renamed, then sent with its params converted to a bundle.
 */
package com.evdara.analytics

import android.content.Context
import com.evdara.core.fragment.getAnalytics
import com.evdara.core.fragment.toBundle
import com.evdara.domain.preferences.AppPreferences
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.observers.DisposableObserver
import timber.log.Timber

class FirebaseEventTracker(private val analytics: Analytics,
                           private val context: Context,
                           private val preferencesHelper: AppPreferences) : EventTracker {
    private val firebaseAnalytics = context.getAnalytics()
    private var subscription: DisposableObserver<AnalyticsEvent>? = null

    /**
     * Runs after firebaseAnalytics is set, because that property is declared above this block, so
     * sends from the subscription have a target.
     */
    init {
        subscribe()
        initFirebase()
    }

    override val isEnabled: Boolean
        get() = true

    override fun selected() {
    }

    override fun add() {
    }

    override fun clear() {
    }

    private fun isTrackable(event: AnalyticsEvent) = FirebaseEventFilter.isStandardEvent(event)
    private fun sendToFirebase(event: AnalyticsEvent) = firebaseAnalytics.logEvent(event.name, event.params.toBundle())
    private fun logEvent(event: AnalyticsEvent) {
        Timber.d("Sending Firebase event: ${event.name}\n${event.params}")
    }

    private fun toFirebaseEvent(event: AnalyticsEvent) = FirebaseEventFilter.toFirebaseEvent(event)

    // Forwards only the standard events to Firebase, renamed with underscores instead of dots.
    private fun subscribe() {
        // Logging happens before the rename, so the debug log shows the event's original name.
        subscription = analytics.events()
                .filter(::isTrackable)
                .doOnNext(::logEvent)
                .map(::toFirebaseEvent)
                .subscribeWith(object : DisposableObserver<AnalyticsEvent>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: AnalyticsEvent) = sendToFirebase(t)
                    override fun onError(e: Throwable) {
                    }

                })
    }

    private fun initFirebase() {
        com.google.firebase.FirebaseApp.initializeApp(context)
        FirebaseInstanceId.getInstance()
                .instanceId
                .addOnSuccessListener {
                    // Only the success case is handled; nothing is stored if the token lookup
                    // fails.
                    val token = it.token
                    Timber.i("Token received")
                    preferencesHelper.setDeviceToken(token)
                }
    }

    /**
     * Toggles only Firebase's collection flag; isEnabled still reports true either way.
     */
    override fun enableTracking() = firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    override fun disableTracking() = firebaseAnalytics.setAnalyticsCollectionEnabled(false)
}
