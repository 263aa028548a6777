/*
 * Sends an SMS consent flag to SettingsService.setPrivacy: execute stores the boolean, and
 * buildObservable reads it from the field.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.data.repository.SettingsService
import io.reactivex.observers.DisposableCompletableObserver

class SetSmsConsentUseCase(
        private val userRepository: SettingsService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Defaults to false, so a build before any execute sends false; each execute overwrites it.
     */
    private var smsConsent = false

    override fun buildObservable() = userRepository.setPrivacy(smsConsent)

    fun execute(smsConsent: Boolean, useCaseObserver: DisposableCompletableObserver) {
        this.smsConsent = smsConsent
        super.execute(useCaseObserver)
    }
}
