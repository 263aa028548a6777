/*
 * Saves a Score through SettingsService.saveSettings and passes the Single's result to the given
 * observer. The score overload stores its argument before it hands the observer to the base
 * execute.
 */
package com.evdara.domain.usecase.nps

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.Score
import com.evdara.data.repository.SettingsService

class SaveNetPromoterScoreUseCase(
        private val userRepository: SettingsService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource) : MaybeUseCase<Score>(threadExecutor, postExecutionThread) {

    /**
     * Because this is lateinit, building the stream before any execute call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var netPromoterScore: Score

    override fun buildObservable(): io.reactivex.Single<Score> = userRepository.saveSettings(netPromoterScore)

    fun execute(netPromoterScore: Score, useCaseObserver: io.reactivex.observers.DisposableSingleObserver<Score>) {
        // Assigned before super.execute because buildObservable reads it.
        this.netPromoterScore = netPromoterScore
        super.execute(useCaseObserver)
    }
}
