package com.evdara.d.e.factory

import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.preferences.SeekerPreferences
import com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource
import f.a.o

class SeekerPreferencesRepository(
    private val apiService: BadiApiService,
    private val seekerPreferencesRequestMapper: SeekerPreferencesRequestMapper,
    private val seekerPreferencesDataMapper: SeekerPreferencesMapper
) : SeekerPreferencesRemoteDataSource {

    /**
     * Returns the preferences as sent back by the server, mapped through the same data mapper as
     * getPreferences, not the input object.
     */
    override fun savePreferences(seekerPreferences: SeekerPreferences): o<SeekerPreferences> {
        val request = seekerPreferencesRequestMapper.map(seekerPreferences)
        return apiService.updateSeekerPreferences(request).m { t -> seekerPreferencesDataMapper.map(t) }
    }

    /**
     * Saves and reads share seekerPreferencesDataMapper, so both parse the response the same way.
     */
    override fun getPreferences(): o<SeekerPreferences> {
        return apiService.getSeekerPreferences().m { t -> seekerPreferencesDataMapper.map(t) }
    }

}
