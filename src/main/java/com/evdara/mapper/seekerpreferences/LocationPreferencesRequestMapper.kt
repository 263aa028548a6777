/*
 * Builds the location part of a preferences request; a null input still yields a request, with
 * both query and place id null.
 */
package com.evdara.mapper.seekerpreferences

import com.evdara.Mapper
import com.evdara.data.remote.entity.seekerpreferences.LocationPreferencesRequest
import com.evdara.preferences.LocationPreferences

class LocationPreferencesRequestMapper : Mapper<LocationPreferences?, LocationPreferencesRequest> {

    override fun map(item: LocationPreferences?): LocationPreferencesRequest {
        return LocationPreferencesRequest(item?.q, item?.placeId)
    }
}
