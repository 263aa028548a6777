/*
 * Serializable display values for one room: image, title and location.
 */
package com.evdara.presentation.room

import java.io.Serializable

data class RoomMvp(val image: String,
                   val title: String,
                   val location: String) : Serializable
