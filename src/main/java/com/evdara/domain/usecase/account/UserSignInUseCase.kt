/*
 * Signs a user in as one Completable that runs resetPassword with the stored credentials, then
 * refreshSettings, syncSettings and finally the DataWrapper's getEntity. Callers use the
 * credentials overload so that the field is set before the base execute builds the chain.
 */
package com.evdara.domain.usecase.account

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.model.LoginCredentials
import com.evdara.data.repository.SettingsService
import com.evdara.data.mapper.DataWrapper
import kotlin.properties.Delegates

class UserSignInUseCase(private val userRepository: SettingsService,
                        private val loadAccountFeaturesDomainService: DataWrapper,
                        threadExecutor: EventStreamProvider,
                        postExecutionThread: EventStreamSource)
    : ObservableUseCase(threadExecutor, postExecutionThread) {
    /**
     * Delegates.notNull makes any read before the first execute call throw IllegalStateException.
     */
    private var loginCredentials: LoginCredentials by Delegates.notNull()

    /**
     * Each later step is wrapped in defer, so it is created only once the previous step completes,
     * and an error stops the chain before the remaining steps.
     */
    override fun buildObservable(): io.reactivex.Completable =
        userRepository.resetPassword(loginCredentials)
                .andThen(io.reactivex.Completable.defer {
                    userRepository.refreshSettings()
                })
                .andThen(io.reactivex.Completable.defer {
                    userRepository.syncSettings()
                })
                .andThen(io.reactivex.Completable.defer {
                    loadAccountFeaturesDomainService.getEntity()
                })

    fun execute(loginCredentials: LoginCredentials, useCaseObserver: io.reactivex.observers.DisposableCompletableObserver) {
        // Stored before delegating because buildObservable reads it.
        this.loginCredentials = loginCredentials
        execute(useCaseObserver)
    }

}
