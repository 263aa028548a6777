/*
 * Translates an action string from the remote data into one of the VisitAction cases, using a
 * fixed table of string keys plus a fallback case for any value not in the table.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.model.visit.VisitAction

class ActionMapper {
    fun fromAction(actions: String): VisitAction {
        // Matching is exact and case-sensitive on the whole string, so a key with other casing or
        // extra whitespace falls through to VisitActionTwentyThird, as does any unlisted value;
        // the case names do not follow the table order, for example "hidden" yields
        // VisitActionTenth while "disabled" yields VisitActionNinth.
        return when (actions) {
            "new_visit_request" -> VisitAction.VisitActionFirst
            "new_visit_proposal" -> VisitAction.VisitActionSecond
            "answer_visit_request" -> VisitAction.VisitActionThird
            "answer_visit_proposal" -> VisitAction.VisitActionFourth
            "cancel_visit" -> VisitAction.VisitActionFifth
            "view_visit" -> VisitAction.VisitActionSixth
            "request_to_book" -> VisitAction.VisitActionSeventh
            "invite_to_book" -> VisitAction.VisitActionEighth
            "hidden" -> VisitAction.VisitActionTenth
            "disabled" -> VisitAction.VisitActionNinth
            "virtual_visit" -> VisitAction.VisitActionEleventh
            "lister_feedback" -> VisitAction.VisitActionTwelfth
            "seeker_feedback" -> VisitAction.VisitActionThirteenth
            "see_booking_request" -> VisitAction.VisitActionFourteenth
            "reply_booking_request" -> VisitAction.VisitActionFifteenth
            "retry_payment" -> VisitAction.VisitActionSixteenth
            "videocall_or_cancel_reschedule" -> VisitAction.VisitActionSeventeenth
            "talk_or_cancel_reschedule" -> VisitAction.VisitActionEighteenth
            "accept_or_cancel_reschedule" -> VisitAction.VisitActionNineteenth
            "reschedule_or_cancel" -> VisitAction.VisitActionTwentieth
            "reschedule_or_leave" -> VisitAction.VisitActionTwentyFirst
            "message" -> VisitAction.VisitActionTwentySecond
            else -> VisitAction.VisitActionTwentyThird
        }
    }
}
