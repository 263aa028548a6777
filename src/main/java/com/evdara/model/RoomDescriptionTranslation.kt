/*
 * Holds one room's description text in one language, keyed by the room id and a language string.
 */
package com.evdara.model

data class RoomDescriptionTranslation(
    val roomId: Int,
    val language: String,
    val description: String
)
