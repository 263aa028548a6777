/*
 * Keeps account-level feature flags in a private preferences file and answers flag lookups from
 * it. When the app preferences hold an access token, refresh requests the account features on the
 * supplied scheduler. The inner observer logs failures and, on success, passes the response to
 * storeAccountFeatures, which copies each SimpleFlagFeatureRemote field into the file under the
 * field's name. isEnabled reads by the flag's key and returns the flag's default until a value is
 * stored, so a remote flag is only seen when a key equals a field name.
 */
package com.evdara.data.behavior

import android.content.Context
import android.content.SharedPreferences
import com.evdara.stream.EventStreamProvider
import com.evdara.data.remote.entity.AccountFeaturesRemote
import com.evdara.data.remote.entity.SimpleFlagFeatureRemote
import com.evdara.data.repository.remote.BadiApiService
import io.reactivex.Completable
import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

class ApiFeatureFlagProvider(
    applicationContext: Context,
    private val apiService: BadiApiService,
    private val threadExecutor: EventStreamProvider
) : FeatureToggles, FeatureFlagsRefresher {

    private val featureFlagPreferences: SharedPreferences = applicationContext.getSharedPreferences("api.featureflags", Context.MODE_PRIVATE)
    private val appPreferences: SharedPreferences = applicationContext.getSharedPreferences("badi_pref_file", Context.MODE_PRIVATE)

    private val priority = 1

    override fun isEnabled(feature: FeatureFlag): Boolean {
        return featureFlagPreferences.getBoolean(
            feature.key,
            feature.defaultValue
        )
    }

    /**
     * Both API providers report 1, so FeatureFlagManager falls back to list order to pick between
     * them.
     */
    override val version get() = priority

    /**
     * FeatureFlagManager only considers this provider for features that return true here; every
     * other flag, including BOOKING_CONDITIONS_FLOW, skips this provider.
     */
    override fun isOverridable(feature: FeatureFlag): Boolean {
        return when (feature) {
            ProductFeature.SEEKER_MOVE_OUT_MONTHS,
            ProductFeature.VOD_VISUALIZE,
            ProductFeature.VOD_UPLOAD,
            ProductFeature.EXPRESS_VISIT,
            ProductFeature.BOOSTING,
            ProductFeature.PROFESSIONAL_PHOTOS_SERVICE,
            ProductFeature.BOOKING_USE_CHECKOUT,
            ProductFeature.INBOX_SUPPORT_BUTTON -> true
            ProductFeature.BOOKING_CONDITIONS_FLOW -> false
            ProductFeature.MATCHING_MODEL,
            ProductFeature.NEW_ENQUIRY_RESPONSE_SCREEN,
            ProductFeature.ENQUIRY_SAVED_MESSAGE,
            ProductFeature.BADI_PLUS_NEW_DESIGN,
            ProductFeature.BADI_GOLD_REBRANDING -> true
            else -> false
        }
    }

    override fun refresh() {
        // Account features are only fetched for a logged-in user
        if (appPreferences.contains("badi_pref_access_token")) {
            apiService.accountFeatures.subscribeOn(threadExecutor.stream).subscribe(AccountFeaturesObserver())
        }
    }

    /**
     * The writes happen when this is called, not when the returned Completable is subscribed. A
     * field that is null or holds another type fails the safe cast and is skipped.
     */
    fun storeAccountFeatures(accountFeaturesRemote: AccountFeaturesRemote): Completable {
        val accountFeaturesFields = accountFeaturesRemote.javaClass.declaredFields
        for (field in accountFeaturesFields) {
            field.isAccessible = true

            val featureFlagRemote = field.get(accountFeaturesRemote)
                as? SimpleFlagFeatureRemote ?: continue

            // Each field gets its own edit; apply updates memory at once and writes to disk in the
            // background.
            featureFlagPreferences.edit()
                .putBoolean(field.name, featureFlagRemote.flag)
                .apply()
        }

        return Completable.complete()
    }

    private inner class AccountFeaturesObserver : DisposableSingleObserver<AccountFeaturesRemote>() {

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting account features")
        }

        override fun onSuccess(accountFeaturesRemote: AccountFeaturesRemote) {
            storeAccountFeatures(accountFeaturesRemote)
        }
    }

    companion object
}
