/*
 * Holds the fetched rooms and the chosen room id shared by the presenter.
 */
package com.evdara.presentation.inbox.filter

import com.evdara.model.Room

class FilterByRoomModel {

    private val _rooms = mutableListOf<Room>()

    val rooms: MutableList<Room> get() = _rooms

    var selectedRoomId: Int? = null
}
