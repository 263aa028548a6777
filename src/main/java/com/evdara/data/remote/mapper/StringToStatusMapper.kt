/*
 * Maps a string to RoomCardKey on an exact key match, and otherwise to a CustomCardKey wrapping
 * the string.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.model.CardKey

class StringToStatusMapper : Mapper<String, CardKey> {
    override fun transform(item: String): CardKey =
        if (item == CardKey.RoomCardKey.key) CardKey.RoomCardKey
        else CardKey.CustomCardKey(item)
}
