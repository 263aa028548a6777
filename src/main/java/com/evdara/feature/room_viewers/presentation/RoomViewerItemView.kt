/*
 * Defines what a presenter can set on one room-viewer row: the photo, its texts and the invite
 * button state.
 */
package com.evdara.feature.room_viewers.presentation

interface RoomViewerItemView {
    fun loadImage(imageUrl: String)

    fun setNameAndAge(nameAndAge: String)

    fun setLanguages(formattedLanguages: String)

    fun hideInviteButton()

    fun showInviteButton()

    fun setOccupation(occupation: String)
}
