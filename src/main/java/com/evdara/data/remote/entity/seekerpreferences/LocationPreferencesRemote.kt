/*
 * Passes its nullable q and place_id straight to LocationRemote's constructor, adding nothing.
 */
package com.evdara.data.remote.entity.seekerpreferences

import com.evdara.data.remote.entity.LocationRemote

class LocationPreferencesRemote(
        q: String?,
        place_id: String?
) : LocationRemote(q, place_id)
