/*
 * Wraps a primary action string for a connection and answers which of five known actions it is;
 * the codes stay private, so the predicates are the only way to test the action.
 */
package com.evdara.model

import java.io.Serializable

class ConnectionPrimaryActionType(private val action: String) : Serializable {
  /**
   * The comparison is exact and case-sensitive, so "Invite_To_Book" makes every predicate false.
   */
  fun isInviteToBook() = action.contentEquals(INVITE_TO_BOOK)

  fun isReplyBookingRequest() = action.contentEquals(REPLY_BOOKING_REQUEST)

  fun isRequestToBook() = action.contentEquals(REQUEST_TO_BOOK)

  fun isResendBookingRequest() = action.contentEquals(RESEND_BOOKING_REQUEST)

  fun isSeeBookingRequest() = action.contentEquals(SEE_BOOKING_REQUEST)

  /**
   * The five codes are distinct, so at most one predicate is true, and an unrecognised string
   * makes all of them false; resend_booking_request has no ActionType singleton.
   */
  companion object {
    private const val INVITE_TO_BOOK = "invite_to_book"

    private const val REPLY_BOOKING_REQUEST = "reply_booking_request"

    private const val REQUEST_TO_BOOK = "request_to_book"

    private const val RESEND_BOOKING_REQUEST = "resend_booking_request"

    private const val SEE_BOOKING_REQUEST = "see_booking_request"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConnectionPrimaryActionType)
      return false
    if (action != other.action)
      return false
    return true
  }

  override fun hashCode(): Int {
    return action.hashCode()
  }

  override fun toString(): String {
    return "ConnectionPrimaryActionType(action=$action)"
  }
}
