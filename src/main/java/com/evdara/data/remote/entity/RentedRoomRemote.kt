/*
 * Records one rental of a room, with an optional renter, optional rental dates and an optional
 * deletion time.
 */
package com.evdara.data.remote.entity

data class RentedRoomRemote(
        val id: Int,
        val room_id: Int,
        val rented_to_user: Int?,
        val rented_from_date: String?,
        val rented_to_date: String?,
        val created_at: String,
        val updated_at: String,
        val deleted_at: String?
)
