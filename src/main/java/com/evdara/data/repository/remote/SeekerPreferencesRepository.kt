/*
 * Reads and saves seeker preferences through the API. One mapper turns domain preferences into a
 * request, and another maps every response back into SeekerPreferences.
 */
package com.evdara.data.repository.remote

import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper
import com.evdara.preferences.SeekerPreferences
import com.evdara.data.repository.api.SeekerPreferencesRemoteDataSource
import io.reactivex.Single

class SeekerPreferencesRepository(
    private val apiService: BadiApiService,
    private val seekerPreferencesRequestMapper: SeekerPreferencesRequestMapper,
    private val seekerPreferencesDataMapper: SeekerPreferencesMapper
) : SeekerPreferencesRemoteDataSource {

    override fun savePreferences(seekerPreferences: SeekerPreferences): Single<SeekerPreferences> {
        // The request is built as soon as savePreferences is called, before any subscription.
        val request = seekerPreferencesRequestMapper.map(seekerPreferences)
        // The returned preferences come from the server response, not from the argument that was
        // passed in.
        return apiService.updateSeekerPreferences(request).map { t -> seekerPreferencesDataMapper.map(t) }
    }

    override fun getPreferences(): Single<SeekerPreferences> {
        return apiService.getSeekerPreferences().map { t -> seekerPreferencesDataMapper.map(t) }
    }

}
