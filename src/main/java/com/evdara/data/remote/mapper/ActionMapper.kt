package com.evdara.data.remote.mapper

import com.evdara.model.Room3

class ActionMapper {
    fun fromAction(actions: String): Room3.VisitAction {
        // Matching is exact and case-sensitive. Any unrecognised value, including an empty string,
        // falls to VisitActionTwentyThird. The constant names do not follow list order: hidden
        // maps to Tenth and disabled to Ninth.
        return when (actions) {
            "new_visit_request" -> Room3.VisitAction.VisitActionFirst
            "new_visit_proposal" -> Room3.VisitAction.VisitActionSecond
            "answer_visit_request" -> Room3.VisitAction.VisitActionThird
            "answer_visit_proposal" -> Room3.VisitAction.VisitActionFourth
            "cancel_visit" -> Room3.VisitAction.VisitActionFifth
            "view_visit" -> Room3.VisitAction.VisitActionSixth
            "request_to_book" -> Room3.VisitAction.VisitActionSeventh
            "invite_to_book" -> Room3.VisitAction.VisitActionEighth
            "hidden" -> Room3.VisitAction.VisitActionTenth
            "disabled" -> Room3.VisitAction.VisitActionNinth
            "virtual_visit" -> Room3.VisitAction.VisitActionEleventh
            "lister_feedback" -> Room3.VisitAction.VisitActionTwelfth
            "seeker_feedback" -> Room3.VisitAction.VisitActionThirteenth
            "see_booking_request" -> Room3.VisitAction.VisitActionFourteenth
            "reply_booking_request" -> Room3.VisitAction.VisitActionFifteenth
            "retry_payment" -> Room3.VisitAction.VisitActionSixteenth
            "videocall_or_cancel_reschedule" -> Room3.VisitAction.VisitActionSeventeenth
            "talk_or_cancel_reschedule" -> Room3.VisitAction.VisitActionEighteenth
            "accept_or_cancel_reschedule" -> Room3.VisitAction.VisitActionNineteenth
            "reschedule_or_cancel" -> Room3.VisitAction.VisitActionTwentieth
            "reschedule_or_leave" -> Room3.VisitAction.VisitActionTwentyFirst
            "message" -> Room3.VisitAction.VisitActionTwentySecond
            else -> Room3.VisitAction.VisitActionTwentyThird
        }
    }
}
