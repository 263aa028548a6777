/*
 * Combines two single-value requests, the stored seeker preferences and the account settings from
 * the settings service, into one pair for callers of this use case. Zip subscribes to both sources
 * together and emits only after each has produced a value. An error from either source fails the
 * whole result.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.AccountSettings
import com.evdara.preferences.SeekerPreferences
import com.evdara.data.repository.SeekerPreferencesRepository
import com.evdara.data.repository.SettingsService
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetMeWithSeekerPreferences(
    private val seekerPreferencesRepository: SeekerPreferencesRepository,
    private val userRepository: SettingsService,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : MaybeUseCase<GetMeWithSeekerPreferences.MeWithSeekerPreferences>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<MeWithSeekerPreferences> {
        // The lambda receives the preferences first and the account settings second, and then
        // swaps them into the pair's constructor order, which puts the account settings first.
        return Single.zip(
                seekerPreferencesRepository.getPreferences(),
                userRepository.fetchCurrency(),
                BiFunction { seekerPreferences: SeekerPreferences, me: AccountSettings -> MeWithSeekerPreferences(me, seekerPreferences) }
        )
    }

    data class MeWithSeekerPreferences(val me: AccountSettings, val seekerPreferences: SeekerPreferences)
}
