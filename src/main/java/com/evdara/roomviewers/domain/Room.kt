package com.evdara.roomviewers.domain

import java.io.Serializable

/**
 * Presentation model of the viewed room
 */
data class Room(val id: Int,
                val title: String,
                val picture: String,
                val address: String,
                val boosting: BoostingState,
                val isPremium: Boolean) : Serializable
