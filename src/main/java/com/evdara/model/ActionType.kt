/*
 * Closed set of action kinds, each carrying its string code, plus Custom for any other string;
 * equality and hashing rely only on the runtime class and that string.
 */
package com.evdara.model

import java.io.Serializable

sealed class ActionType(open val action: String) : Serializable {
  object ReplyEnquiry : ActionType("reply_enquiry")
  object RequestToBook : ActionType("request_to_book")
  object ReviewCandidate : ActionType("review_candidate")
  object InviteToBook : ActionType("invite_to_book")
  object SeeBookingRequest : ActionType("see_booking_request")
  object ReplyBookingRequest : ActionType("reply_booking_request")
  object RetryPayment : ActionType("retry_payment")
  object PaymentRequired : ActionType("payment_required")
  object ProposeVisit : ActionType("propose_visit")
  object VisitOverview : ActionType("visit_overview")
  object ProvideVisitFeedback : ActionType("provide_visit_feedback")
  /**
   * Two Custom instances with the same string are equal, but Custom("reply_enquiry") never equals
   * ReplyEnquiry, because equals first requires identical runtime classes.
   */
  class Custom(action: String) : ActionType(action)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    /**
     * Comparing runtime classes rather than using an is-check keeps each singleton distinct from a
     * Custom carrying the same string.
     */
    if (javaClass != other?.javaClass) return false

    other as ActionType

    if (action != other.action) return false

    return true
  }

  override fun hashCode(): Int {
    return action.hashCode()
  }
}
