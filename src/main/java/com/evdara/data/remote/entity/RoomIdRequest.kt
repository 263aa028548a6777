/*
 * Holds a single integer room id and no other field.
 */
package com.evdara.data.remote.entity

data class RoomIdRequest(val room_id: Int)
