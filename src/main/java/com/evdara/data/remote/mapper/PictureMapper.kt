package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.PictureRemote
import com.evdara.model.PersonalDetails

class PictureMapper {

    /**
     * A null input yields PersonalDetails.createEmpty() rather than null, so callers always
     * receive an object.
     */
    fun map(remote: PictureRemote?): PersonalDetails = remote?.run {
        PersonalDetails.builder()
                .setId(id)
                .setWidth100Url(width_100_url)
                .setWidth500Url(width_500_url)
                .setWidth1080Url(width_1080_url)
                .build()
    } ?: PersonalDetails.createEmpty()

    fun mapId(picture: PersonalDetails) = picture.age
}
