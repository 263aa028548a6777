/*
 * Pairs a room viewer item view with its list position and an accept flag.
 */
package com.evdara.feature.room_viewers.presentation

data class SelectedTenant(
        val roomViewerView: RoomViewerItemView,
        val position: Int, val isAccept : Boolean)
