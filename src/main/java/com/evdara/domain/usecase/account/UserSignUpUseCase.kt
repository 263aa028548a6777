/*
 * Registers a new user as one Completable: updateNotifications, then resetPassword with the same
 * stored credentials, then refreshSettings, syncSettings and the DataWrapper's getEntity. After
 * the first step, this is the same chain the sign-in use case runs. Callers use the credentials
 * overload, which stores the field before the base execute builds the chain.
 */
package com.evdara.domain.usecase.account

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.model.LoginCredentials
import com.evdara.data.repository.SettingsService
import com.evdara.data.mapper.DataWrapper
import kotlin.properties.Delegates

class UserSignUpUseCase(private val userRepository: SettingsService,
                        private val loadAccountFeaturesDomainService: DataWrapper,
                        threadExecutor: EventStreamProvider,
                        postExecutionThread: EventStreamSource)
    : ObservableUseCase(threadExecutor, postExecutionThread) {
    private var loginCredentials: LoginCredentials by Delegates.notNull()

    /**
     * Later steps are deferred, so each is built only after the step before it completes, and none
     * runs once a step fails.
     */
    override fun buildObservable(): io.reactivex.Completable =
        userRepository.updateNotifications(loginCredentials)
                .andThen(io.reactivex.Completable.defer {
                    userRepository.resetPassword(loginCredentials)
                })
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
        this.loginCredentials = loginCredentials
        execute(useCaseObserver)
    }

}
