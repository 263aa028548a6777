package com.evdara.roomviewers.domain

import com.evdara.model.Room2

/* Mapper for mapping a room to a presentable room domain */
class RoomMapper(private val boostingMapper: BoostingMapper) {
  fun map(badiRoom: Room2): Room {
    // When the room has no pictures, the cover picture is used and must then be present.
    return Room(id = badiRoom.id().toInt(), title = badiRoom.title(),
        picture = if (!badiRoom.pictures().isEmpty) badiRoom.pictures()!!.first().width100Url() else badiRoom.coverPicture()!!.width100Url(),
        address = badiRoom.location().address() ?: "",
        boosting = boostingMapper.map(badiRoom),
        premium = badiRoom.premium().value()  ?: false)
  }
}
