/*
 * Converts a nullable remote location into an Optional Location built from its q and place_id, or
 * absent when the input is null.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.LocationRemote
import com.evdara.model.Location
import com.evdara.model.Optional

class LocationMapper {

    fun toLocation(locationRemote: LocationRemote?): Optional<Location> {
        return locationRemote?.run {
            Optional.of(Location.of(q, place_id))
        } ?: Optional.absent()
    }
}
