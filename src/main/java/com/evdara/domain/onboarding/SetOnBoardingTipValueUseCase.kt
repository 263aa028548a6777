package com.evdara.domain.onboarding

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.model.WelcomeScreenTipBase
import com.evdara.data.repository.SettingsService
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class SetOnBoardingTipValueUseCase(private val userRepository: SettingsService,
                                   threadExecutor: EventStreamProvider,
                                   postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    private lateinit var onBoardingTip: WelcomeScreenTipBase

    private var value: Boolean = false

    override fun buildObservable(): Completable = userRepository.changeEmail(onBoardingTip, value)

    /**
     * Both fields are read by buildObservable, so they are assigned before execute. onBoardingTip
     * must go through here first, or the lateinit read throws.
     */
    fun runForTip(onBoardingTip: WelcomeScreenTipBase, value: Boolean, useCaseObserver: DisposableCompletableObserver) {
        this.onBoardingTip = onBoardingTip
        this.value = value
        super.execute(useCaseObserver)
    }
}
