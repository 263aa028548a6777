/*
 * Stores application-wide feature flags fetched from the API in their own preferences file and
 * answers lookups from that file. On each refresh, the inner observer either logs the error or
 * passes the response to storeFlags, which writes each flag field under its field name. Until a
 * matching key is stored, isEnabled returns the flag's default.
 */
package com.evdara.data.behavior

import android.content.Context
import com.evdara.stream.EventStreamProvider
import com.evdara.data.remote.entity.SimpleFlagFeatureRemote
import com.evdara.data.remote.entity.application.ApplicationFeaturesRemote
import com.evdara.data.repository.remote.BadiApiService
import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

class ApplicationFeatureFlagProvider(
    applicationContext: Context,
    private val apiService: BadiApiService,
    private val threadExecutor: EventStreamProvider
) : FeatureToggles, FeatureFlagsRefresher {

    private val preferences = applicationContext.getSharedPreferences("api.application.featureflags", Context.MODE_PRIVATE)

    private val priority = 1

    override fun isEnabled(feature: FeatureFlag): Boolean {
        return preferences.getBoolean(
            feature.key,
            feature.defaultValue
        )
    }

    override val version get() = priority

    /**
     * Unlike the account provider, this fetch does not check for an access token first.
     */
    override fun refresh() {
        apiService.applicationFeatures.subscribeOn(threadExecutor.stream).subscribe(ApplicationFeaturesObserver())
    }

    /**
     * Because this always returns false, FeatureFlagManager filters this provider out of every
     * lookup, so its stored flags never decide a result there.
     */
    override fun isOverridable(feature: FeatureFlag): Boolean {
        return false
    }

    private inner class ApplicationFeaturesObserver : DisposableSingleObserver<ApplicationFeaturesRemote>() {

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting application features")
        }

        override fun onSuccess(applicationFeaturesRemote: ApplicationFeaturesRemote) {
            storeFlags(applicationFeaturesRemote)
        }
    }

    // Stores every SimpleFlagFeatureRemote field under its field name
    private fun storeFlags(applicationFeaturesRemote: ApplicationFeaturesRemote) {
        val accountFeaturesFields = applicationFeaturesRemote.javaClass.declaredFields
        for (field in accountFeaturesFields) {
            field.isAccessible = true

            // A null field or a field of another type fails the safe cast and is skipped.
            val featureFlagRemote = field.get(applicationFeaturesRemote)
                    as? SimpleFlagFeatureRemote ?: continue

            preferences.edit()
                .putBoolean(field.name, featureFlagRemote.flag)
                .apply()
        }
    }

    companion object
}
