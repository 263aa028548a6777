/*
 * Declares remote reading and saving of seeker preferences, with saving emitting the resulting
 * preferences.
 */
package com.evdara.data.repository.api

import com.evdara.preferences.SeekerPreferences
import io.reactivex.Single

interface SeekerPreferencesRemoteDataSource {

    fun savePreferences(
        seekerPreferences: SeekerPreferences
    ): Single<SeekerPreferences>

    fun getPreferences(): Single<SeekerPreferences>

}
