/*
 * Looks up a Boolean setting for one welcome-screen tip through SettingsService.fetchVerification
 * and delivers it to a DisposableSingleObserver via the MaybeUseCase base, which is handed the two
 * stream objects given to the constructor.
 */
package com.evdara.domain.onboarding

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.WelcomeScreenTipBase
import com.evdara.data.repository.SettingsService
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetOnBoardingTipValueUseCase(private val userRepository: SettingsService,
                                   threadExecutor: EventStreamProvider,
                                   postExecutionThread: EventStreamSource
) : MaybeUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * Holds the tip from the most recent runForTip call; a later call overwrites it, so each build
     * uses whichever tip was assigned last.
     */
    private lateinit var onBoardingTip: WelcomeScreenTipBase


    override fun buildObservable(): Single<Boolean> =
        userRepository.fetchVerification(onBoardingTip)

    /**
     * buildObservable reads the lateinit onBoardingTip, so it must be set before execute; calling
     * execute without this method throws UninitializedPropertyAccessException.
     */
    fun runForTip(onBoardingTip: WelcomeScreenTipBase, useCaseObserver: DisposableSingleObserver<Boolean>) {
        this.onBoardingTip = onBoardingTip
        super.execute(useCaseObserver)
    }
}
