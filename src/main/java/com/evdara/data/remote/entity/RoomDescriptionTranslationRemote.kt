/*
 * Wraps a single translation record under a data field and adds nothing else.
 */
package com.evdara.data.remote.entity

data class RoomDescriptionTranslationRemote(
    val data: RoomDescriptionTranslationDataRemote
)
