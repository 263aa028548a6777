/*
 * Saves the user's marketing, privacy policy and terms of service consents, then aligns tracking
 * with the outcome. execute stores the consents in fields before starting the base use case.
 * buildObservable sends the stored Legal through updateAccount, and the doOnError and doOnComplete
 * hooks update the tracking preference and analytics trackers without changing the completion or
 * error the observer sees.
 */
package com.evdara.domain.usecase.legal

import com.evdara.analytics.Analytics
import com.evdara.data.repository.SettingsService
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.domain.preferences.AppPreferences
import com.evdara.model.Legal
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class SetLegalUseCase(private val userRepository: SettingsService,
                      private val analytics: Analytics,
                      private val preferencesHelper: AppPreferences,
                      threadExecutor: EventStreamProvider,
                      postExecutionThread: EventStreamSource) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Null until execute runs; whatever it holds is passed as is to updateAccount.
     */
    private var legal: Legal? = null

    /**
     * Kept apart from legal so the success hook can read the privacy policy choice.
     */
    private var privacyPolicyConsent: Boolean? = null

    override fun buildObservable(): Completable = userRepository.updateAccount(legal)
            .doOnError { onSetLegalError(it) }
            .doOnComplete { onSetLegalSuccess() }

    fun execute(marketingConsent: Boolean? = null,
                privacyPolicyConsent: Boolean? = null,
                termsOfServiceConsent: Boolean? = null,
                useCaseObserver: DisposableCompletableObserver) {

        legal = Legal(marketingConsent, privacyPolicyConsent, termsOfServiceConsent)
        this.privacyPolicyConsent = privacyPolicyConsent
        super.execute(useCaseObserver)
    }

    /**
     * A failed save disables tracking whatever consents were requested.
     */
    private fun onSetLegalError(throwable: Throwable) {
        preferencesHelper.privacyTrackingEnabled = false
        analytics.disableGdprTrackers()
    }

    /**
     * Enables tracking after a successful save unless privacy policy consent was refused.
     */
    private fun onSetLegalSuccess() {
        // Only an explicit false disables tracking; null and true both fall through and enable it.
        if (privacyPolicyConsent == false) {
            preferencesHelper.privacyTrackingEnabled = false
            analytics.disableGdprTrackers()
            return
        }
        preferencesHelper.privacyTrackingEnabled = true
        analytics.enableGdprTrackers()
    }
}
