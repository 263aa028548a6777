/*
 * Holds a titled group of room items with an optional description and see-more link, with value
 * equality over all five fields.
 */
package com.evdara.model

import java.io.Serializable

class RoomCollection(
    val id: String,
    val title: String,
    val description: String?,
    val seeMoreUrl: String?,
    val rooms: List<RoomCollectionItem>
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomCollection) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (seeMoreUrl != other.seeMoreUrl) return false
        // List equality is element-wise and ordered, so the same rooms in another order make the
        // collections unequal.
        if (rooms != other.rooms) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // Null optional fields hash as 0, which keeps hashing consistent with equals, where two
        // nulls compare equal.
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (seeMoreUrl?.hashCode() ?: 0)
        result = 31 * result + rooms.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoomCollection(id=$id, title=$title, description=$description, " +
            "seeMoreURL=$seeMoreUrl, rooms=$rooms)"
    }
}
