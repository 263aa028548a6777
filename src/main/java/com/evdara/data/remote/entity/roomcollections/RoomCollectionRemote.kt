/*
 * Names a titled group of rooms whose description and see-more link may be absent.
 */
package com.evdara.data.remote.entity.roomcollections

/**
 * The id here is a String, while rooms and listers use Int ids.
 */
data class RoomCollectionRemote(val id: String,
                                val title: String,
                                val description: String?,
                                val see_more_url: String?,
                                val rooms: List<RoomCollectionDataItemRemote>)
