/*
 * Copies a remote location preference's query and place id into the domain location preferences,
 * leaving both values unchanged.
 */
package com.evdara.mapper.seekerpreferences

import com.evdara.Mapper
import com.evdara.data.remote.entity.seekerpreferences.LocationPreferencesRemote
import com.evdara.preferences.LocationPreferences

class LocationPreferencesMapper: Mapper<LocationPreferencesRemote, LocationPreferences> {

    override fun map(item: LocationPreferencesRemote): LocationPreferences {
        return LocationPreferences(item.q, item.place_id)
    }
}
