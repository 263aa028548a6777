/*
 * Holds mutable enquiry form data: search preferences, room, message text, an enabled flag and the
 * send status. Every field starts from defaults, with status Idle and an empty message.
 */
package com.evdara.presentation.sendenquiry

import com.evdara.model.Room
import com.evdara.model.SearchPreferences

class SendEnquiryState internal constructor() {

  internal var user: SearchPreferences = SearchPreferences.defaults()
  internal var room: Room = Room.createDefault()
  internal var message = ""
  internal var isEnabled = true
  internal var status: SendEnquiryStatus = SendEnquiryStatus.Idle

}
