/*
 * Converts remote room preferences into RoomPreferences through its builder, parsing the strings
 * with the model's fromString factories and turning each remote gender into a toggle on a
 * GenderPreference via ListingStatusMapper. A null input gives RoomPreferences.createUnknown() and
 * not null.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.RoomPreferencesRemote
import com.evdara.model.AgePreference
import com.evdara.model.GenderFilter
import com.evdara.model.GenderPreference
import com.evdara.model.OccupationType
import com.evdara.model.RoomPreferences

class RoomPreferencesMapper(private val genderMapper: ListingStatusMapper) {

    fun toRoomPreferences(roomPreferencesRemote: RoomPreferencesRemote?): RoomPreferences {
        return if (roomPreferencesRemote != null) {

            val builder: RoomPreferences.RoomPreferencesBuilder = RoomPreferences.newBuilder()

            builder
                    .setBiologicalSex(GenderFilter.fromString(roomPreferencesRemote.gender))
                    .setGender(GenderPreference().apply {
                        // toggleGender is called once per list entry, in list order, on a fresh
                        // GenderPreference, so a value listed twice is toggled twice.
                        roomPreferencesRemote.genders.forEach {
                            toggleGender(genderMapper.toListingStatus(it))
                        }
                    })
                    .setOccupation(OccupationType.fromString(roomPreferencesRemote.occupation))
                    .setAges(AgePreference.of(roomPreferencesRemote.min_age, roomPreferencesRemote.max_age))
                    .build()
        } else RoomPreferences.createUnknown()
    }
}
