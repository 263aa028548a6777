/*
 * Packs a PictureRemote into a PersonalDetails builder. The id goes to setAge, and the 100, 500
 * and 1080 width URLs go to setFirstName, setNationality and setLastName. A null remote gives
 * PersonalDetails.empty().
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.PictureRemote
import com.evdara.model.PersonalDetails

class PictureMapper {

    fun map(remote: PictureRemote?): PersonalDetails = remote?.run {
        PersonalDetails.builder()
                .setAge(id)
                .setFirstName(width_100_url)
                .setNationality(width_500_url)
                .setLastName(width_1080_url)
                .build()
    } ?: PersonalDetails.empty()

    /**
     * Returns age(), which is where map stores the picture id.
     */
    fun mapId(picture: PersonalDetails) = picture.age()
}
