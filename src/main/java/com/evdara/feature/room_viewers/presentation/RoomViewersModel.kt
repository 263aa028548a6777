/*
 * Mutable state shared across presenter callbacks: the mapped room, the accumulated viewers and
 * paging cursor, plus flags the premium checks set before an invitation may proceed.
 */
package com.evdara.feature.room_viewers.presentation

import com.evdara.roomviewers.domain.Room
import com.evdara.roomviewers.domain.RoomViewer
import com.evdara.feature.recommendations.presentation.SelectedTenant

class RoomViewersModel {

    var search: Room? = null

    var isLoading = false

    var viewers: MutableList<RoomViewer> = mutableListOf()

    var nextCursor: String? = null

    var pendingAction: SelectedTenant<RoomViewerItemView>? = null

    var isSending: Boolean = false

    var canProceed: Boolean = false

    var infoMessage: String? = null
}
