/*
 * Builds the remote preferences request from domain preferences, the reverse of the response
 * mapping: enum values are sent back as their numeric codes and location goes through the request
 * mapper.
 */
package com.evdara.mapper.seekerpreferences

import com.evdara.Mapper
import com.evdara.data.remote.entity.seekerpreferences.SeekerPreferencesRequest
import com.evdara.preferences.SeekerPreferences

class SeekerPreferencesRequestMapper(
        private val locationPreferencesRequestMapper: LocationPreferencesRequestMapper
        ) : Mapper<SeekerPreferences, SeekerPreferencesRequest> {

    override fun map(item: SeekerPreferences): SeekerPreferencesRequest {
        // A null property type, move-in type or group becomes a null code.
        return SeekerPreferencesRequest(
            locationPreferencesRequestMapper.map(item.locationPreferences),
            item.propertyType?.code,
            item.budget,
            item.moveInType?.code,
            item.moveInDate,
            item.moveInGroup?.code
        )
    }
}
