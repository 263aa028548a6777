/*
 * Component contract for this feature: each method takes one of the two viewer screens,
 * RoomViewerActivity or SendInvitationActivity.
 */
package com.evdara.roomviewers.inject

import com.evdara.di.component.ComponentBase
import com.evdara.feature.room_viewers.presentation.RoomViewerActivity
import com.evdara.feature.room_viewers.presentation.SendInvitationActivity

interface RoomViewerView : ComponentBase {

  fun showRoomViewer(roomViewerActivity: RoomViewerActivity)

  fun showSendInvitation(sendInvitationActivity: SendInvitationActivity)

}
