package com.evdara.model

/**
 * Type of a feed card. Only room cards are known; any other type string is kept as a custom key.
 */
sealed class CardKey(open val key: String) {

    object RoomCardKey : CardKey("room")

    data class CustomCardKey(override val key: String) : CardKey(key)
}
