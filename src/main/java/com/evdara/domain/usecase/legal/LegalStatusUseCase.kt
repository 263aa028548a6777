/*
 * Fetches the user's legal settings and, as a side effect, aligns the stored privacy tracking
 * preference and the analytics trackers with the privacy policy consent flag. The side effects are
 * attached with doOnError and doOnSuccess, so the Legal value or the error still reaches the
 * observer unchanged.
 */
package com.evdara.domain.usecase.legal

import com.evdara.analytics.Analytics
import com.evdara.data.repository.SettingsService
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.domain.preferences.AppPreferences
import com.evdara.model.Legal
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single

class LegalStatusUseCase(private val userRepository: SettingsService,
                         private val analytics: Analytics,
                         private val preferencesHelper: AppPreferences,
                         threadExecutor: EventStreamProvider,
                         postExecutionThread: EventStreamSource) : MaybeUseCase<Legal>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<Legal> = userRepository.fetchSettings()
            .doOnError { onLegalError(it) }
            .doOnSuccess { onLegalLoaded(it) }

    /**
     * Any failure to fetch the settings turns tracking off in both the preferences and analytics.
     */
    private fun onLegalError(throwable: Throwable) {
        preferencesHelper.privacyTrackingEnabled = false
        analytics.disableGdprTrackers()
    }

    private fun onLegalLoaded(legal: Legal) {
        val flag = legal.privacyPolicyConsentFlag
        // A true flag enables tracking and a false flag disables it, and the preference is written
        // with the same value the trackers get.
        flag?.let {
            preferencesHelper.privacyTrackingEnabled = it
            if (it) analytics.enableGdprTrackers() else analytics.disableGdprTrackers()
        } ?: run {
            // no consent flag set: enable the tracking
            preferencesHelper.privacyTrackingEnabled = true
            analytics.enableGdprTrackers()
        }
    }
}
