/*
 * Turns a raw action string from the server into an ActionType by comparing it with the action
 * string of each known constant, and falls back to ActionType.Custom for anything else.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.model.ActionType

class ActionTypeMapper : Mapper<String, ActionType> {

    /**
     * Branches are tried from top to bottom, so the first constant whose action equals the input
     * wins. An unrecognised value such as "foo" becomes Custom("foo"), so this mapping never
     * throws on unknown input.
     */
    override fun transform(item: String): ActionType = when (item) {
        ActionType.ReplyEnquiry.action -> ActionType.ReplyEnquiry
        ActionType.RequestToBook.action -> ActionType.RequestToBook
        ActionType.ReviewCandidate.action -> ActionType.ReviewCandidate
        ActionType.InviteToBook.action -> ActionType.InviteToBook
        ActionType.SeeBookingRequest.action -> ActionType.SeeBookingRequest
        ActionType.ReplyBookingRequest.action -> ActionType.ReplyBookingRequest
        ActionType.RetryPayment.action -> ActionType.RetryPayment
        ActionType.PaymentRequired.action -> ActionType.PaymentRequired
        ActionType.ProposeVisit.action -> ActionType.ProposeVisit
        ActionType.VisitOverview.action -> ActionType.VisitOverview
        ActionType.ProvideVisitFeedback.action -> ActionType.ProvideVisitFeedback
        else -> ActionType.Custom(item)
    }
}
