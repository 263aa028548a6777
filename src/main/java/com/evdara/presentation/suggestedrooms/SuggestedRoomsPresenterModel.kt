/*
 * Mutable state the presenter keeps across callbacks: both launch ids, the loaded rooms and the
 * search filter.
 */
package com.evdara.presentation.suggestedrooms

import com.evdara.model.ListingFilter
import com.evdara.model.Room

class SuggestedRoomsPresenterModel {

    var roomId: Int = 0
    var connectionId: Int = 0

    fun getRoomById(id: Int): Room? {
        return this.rooms.firstOrNull { id == it.id }
    }

    var rooms: List<Room> = emptyList()
    var searchPlace: ListingFilter? = null
}
