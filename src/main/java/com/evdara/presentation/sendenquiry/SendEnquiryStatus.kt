/*
 * Closed set of enquiry send states, with Idle and Sent as singletons.
 */
package com.evdara.presentation.sendenquiry

sealed class SendEnquiryStatus {

  object Idle : SendEnquiryStatus()
  object Sent : SendEnquiryStatus()

}
