/*
 * Saves seeker preferences: execute stores the object in a field, and buildObservable hands it to
 * SeekerPreferencesRepository.savePreferences, whose Single becomes the use case's stream.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.preferences.SeekerPreferences
import com.evdara.data.repository.SeekerPreferencesRepository
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class SetSeekerPreferencesUseCase(
        private val seekerPreferencesRepository: SeekerPreferencesRepository,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<SeekerPreferences>(threadExecutor, postExecutionThread) {

    /**
     * Declared lateinit, so building the stream before the first execute throws
     * UninitializedPropertyAccessException instead of saving anything.
     */
    private lateinit var seekerPreferences: SeekerPreferences

    /**
     * The Single's value type is SeekerPreferences, so the observer receives preferences back
     * rather than a bare completion.
     */
    override fun buildObservable(): Single<SeekerPreferences> =
        seekerPreferencesRepository.savePreferences(seekerPreferences)

    /**
     * The preferences are kept in a field that buildObservable reads, so assignment must come
     * before super.execute. A later call replaces them.
     */
    fun execute(seekerPreferences: SeekerPreferences, observer: DisposableSingleObserver<SeekerPreferences>) {
        this.seekerPreferences = seekerPreferences
        super.execute(observer)
    }
}
