/*
 * Builds a UserItem row from a room viewer. It uses the first picture, a "name, age" text, and the
 * occupation and languages as formatted by ProfileSummaryFormatter.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.common.utils.userview.UserItem
import com.evdara.roomviewers.domain.RoomViewer
import com.evdara.presentation.common.ProfileSummaryFormatter

class UserViewMapper(private val userProvider: ProfileSummaryFormatter) {
    fun toUserView(roomViewer: RoomViewer): UserItem {
        // age is appended as it is, so a first name and age 27 give "<firstName>, 27".
        return UserItem(roomViewer.pictures.firstName(),
            roomViewer.firstName + ", " + roomViewer.age,
            userProvider.formatProfileItem(roomViewer.occupation),
            userProvider.formatLanguages(roomViewer.languages))
    }
}
