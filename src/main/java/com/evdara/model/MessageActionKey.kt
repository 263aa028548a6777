/*
 * Wraps an action string; isRecommendedRooms checks it against one exact, case-sensitive value.
 */
package com.evdara.model

import java.io.Serializable

data class MessageActionKey(
    private val action: String
) : Serializable {

    companion object {}

    fun isRecommendedRooms() = action.contentEquals("recommended_rooms")
}
