/*
 * Holds the room-detail screen's mutable state: rooms, gallery items and flags.
 */
package com.evdara.presentation.roomdetail

import com.evdara.model.Room

class RoomDetailState {
    var firstRoom: Room? = null
        private set
    var currentRoom: Room? = null
        set(value) {
            if (firstRoom == null) {
                firstRoom = value
            }
            field = value
        }
    /**
     * emptyRoom is always null, so this is true whenever currentRoom is non-null.
     */
    fun hasCurrentRoom(): Boolean = currentRoom !== emptyRoom
    var rooms: List<Room> = ArrayList()
    var isEnabled = true
    var isRefreshing = false
    var isLoaded = false
    var galleryItems: List<GalleryItemMvp> = ArrayList()

    var isFavorite: Boolean = false
    var isContactEnabled: Boolean = false
    var isOwnerView: Boolean = false

    companion object {
        private val emptyRoom: Room? = null
    }
}
