package com.evdara.roomviewer.presenter

import com.evdara.feature.room_viewers.data.entity.ContactViewerRequest

/* Maps the IDs to the Contact Viewer Request Model */
class ContactViewerRequestMapper {
  /**
   * A null message is passed into the request unchanged; no default is substituted.
   */
  fun toRequest(roomId: Int, userId: Int, message: String?) : ContactViewerRequest {
    return ContactViewerRequest(room_id = roomId, user_to_contact = userId, message = message)
  }
}
