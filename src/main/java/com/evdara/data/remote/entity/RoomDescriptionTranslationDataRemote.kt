/*
 * Carries one room description in a given language, tied to a room id.
 */
package com.evdara.data.remote.entity

data class RoomDescriptionTranslationDataRemote(
    val room_id: Int,
    val language: String,
    val description: String
)
