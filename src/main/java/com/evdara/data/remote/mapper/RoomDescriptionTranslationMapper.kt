/*
 * Unwraps the data envelope of a translation response and copies its room id, language and
 * description into a RoomDescriptionTranslation.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.RoomDescriptionTranslationRemote
import com.evdara.model.RoomDescriptionTranslation

class RoomDescriptionTranslationMapper : Mapper<RoomDescriptionTranslationRemote, RoomDescriptionTranslation> {

    /**
     * run makes data the receiver, so the fields named below are read from it and not from item.
     */
    override fun transform(item: RoomDescriptionTranslationRemote): RoomDescriptionTranslation = item.data.run {
        RoomDescriptionTranslation(
                roomId = room_id,
                language = language,
                description = description
        )
    }
}
