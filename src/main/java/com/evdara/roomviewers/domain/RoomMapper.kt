/*
 * Builds the presentation Room from a model Room, with BoostingMapper deciding the boosting state.
 */
package com.evdara.roomviewers.domain

import com.evdara.model.Room as BadiRoom

/* Mapper for mapping a room to a presentable room domain */
class RoomMapper(private val boostingMapper: BoostingMapper) {
  fun map(badiRoom: BadiRoom): Room {
    // The picture is the first entry of pictures, or the cover picture when pictures is empty; a
    // missing premium value becomes false.
    return Room(id = badiRoom.id, title = badiRoom.title,
        picture = if (!badiRoom.pictures.isEmpty) badiRoom.pictures!!.first().firstName() else badiRoom.coverPicture!!.firstName(),
        address = badiRoom.address?.address ?: "",
        boosting = boostingMapper.map(badiRoom),
        isPremium = badiRoom.premium.value()  ?: false)
  }
}
