/*
 * Reads and saves seeker preferences by delegating each call to the remote source; saving emits
 * whatever preferences the remote source returns for the saved object.
 */
package com.evdara.data.repository

import com.evdara.preferences.SeekerPreferences
import com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource
import io.reactivex.Single

class SeekerPreferencesRepository(
    private val seekerPreferencesRemoteDataSource: SeekerPreferencesRemoteDataSource
) {

    fun getPreferences(): Single<SeekerPreferences> = seekerPreferencesRemoteDataSource.getPreferences()

    fun savePreferences(
        seekerPreferences: SeekerPreferences
    ): Single<SeekerPreferences> = seekerPreferencesRemoteDataSource.savePreferences(seekerPreferences)
}
