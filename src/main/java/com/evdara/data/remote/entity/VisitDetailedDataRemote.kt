/*
 * Carries the detailed state of one visit: a required action string, an optional virtual tour
 * link, the visit itself, express info and a non-null list of overview actions. Action is a plain
 * String, so the companion's constants name the values that code compares it against. The visit,
 * express info and tour link can each be null, so readers must check them before use.
 */
package com.evdara.data.remote.entity

import com.evdara.data.remote.entity.visit.VisitExpressInfoRemote
import com.evdara.data.remote.entity.visit.VisitOverviewActionRemote

data class VisitDetailedDataRemote(
        val action: String,
        val virtual_tour_link: String?,
        val visit: VisitDetailedRemote?,
        val express_info: VisitExpressInfoRemote?,
        val overview_actions: List<VisitOverviewActionRemote>
) {

    companion object {
        const val ACTION_VIEW_VISIT = "view_visit"
        const val ACTION_CANCEL_VISIT = "cancel_visit"
        const val ACTION_DISABLED = "disabled"
        const val ACTION_HIDDEN = "hidden"
        const val ACTION_VIRTUAL_VISIT = "virtual_visit"
        const val ACTION_VISIT_PROPOSAL = "new_visit_proposal"
        const val ACTION_VISIT_REQUEST = "new_visit_request"
        const val ACTION_ANSWER_VISIT_REQUEST = "answer_visit_request"
        const val ACTION_ANSWER_VISIT_PROPOSAL = "answer_visit_proposal"
        const val ACTION_REQUEST_TO_BOOK = "request_to_book"
        const val ACTION_REPLY_BOOKING_REQUEST = "reply_booking_request"
        const val ACTION_SEE_BOOKING_REQUEST = "see_booking_request"
        /**
         * This holds the same string as ACTION_VISIT_PROPOSAL, so a comparison with either
         * constant matches the same action value.
         */
        const val ACTION_NEW_VISIT_PROPOSAL = "new_visit_proposal"
        const val ACTION_RETRY_PAYMENT = "retry_payment"
        const val ACTION_LISTER_FEEDBACK = "lister_feedback"
        const val ACTION_SEEKER_FEEDBACK = "seeker_feedback"
        const val ACTION_MESSAGE = "message"
        /**
         * The only constant without the ACTION_ prefix, though it names an action value like the
         * rest.
         */
        const val INVITE_TO_BOOK = "invite_to_book"

        /**
         * The names in this group each pair two options, and their values repeat those names in
         * snake_case.
         */
        const val ACTION_ACCEPT_OR_CANCEL_RESCHEDULE = "accept_or_cancel_reschedule"
        const val ACTION_VIDEOCALL_OR_CANCEL_RESCHEDULE = "videocall_or_cancel_reschedule"
        const val ACTION_TALK_OR_CANCEL_RESCHEDULE = "talk_or_cancel_reschedule"
        const val ACTION_RESCHEDULE_OR_CANCEL = "reschedule_or_cancel"
        const val ACTION_RESCHEDULE_OR_LEAVE = "reschedule_or_leave"
    }
}
