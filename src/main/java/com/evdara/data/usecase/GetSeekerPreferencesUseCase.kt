/*
 * Loads the seeker preferences from SeekerPreferencesRepository.getPreferences; no input is
 * needed, so there is no execute overload and no stored field.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.preferences.SeekerPreferences
import com.evdara.data.repository.SeekerPreferencesRepository
import io.reactivex.Single

class GetSeekerPreferencesUseCase(
        private val seekerPreferencesRepository: SeekerPreferencesRepository,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<SeekerPreferences>(threadExecutor, postExecutionThread) {

    /**
     * Each build asks the repository again and returns its Single unchanged.
     */
    override fun buildObservable(): Single<SeekerPreferences> = seekerPreferencesRepository.getPreferences()
}
