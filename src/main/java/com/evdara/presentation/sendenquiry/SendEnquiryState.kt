package com.evdara.presentation.sendenquiry

import com.evdara.model.Room2
import com.evdara.model.SearchPreferences

/**
 * Every field starts non-null, so readers never need a null check before data arrives.
 */
class SendEnquiryState internal constructor() {

  internal var draft: SearchPreferences = SearchPreferences.createUnknown()
  internal var currentUser: Room2 = Room2.createUnknown()
  internal var message = ""
  internal var enabled = true
  internal var status: SendEnquiryStatus = SendEnquiryStatus.Idle

}
