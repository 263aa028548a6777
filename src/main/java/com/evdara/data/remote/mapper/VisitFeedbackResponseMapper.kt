/*
 * Unwraps a visit feedback response by reading its data.action and data.visit_feedback. The action
 * is converted through ActionMapper.fromAction, and the ids are copied out of the nested feedback
 * object.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.model.visit.VisitFeedback
import com.evdara.data.remote.entity.visit.VisitFeedbackResponseRemote
import com.evdara.model.Optional

class VisitFeedbackResponseMapper(private val visitActionsMapper: ActionMapper) {

    fun map(visitFeedbackResponseRemote: VisitFeedbackResponseRemote): VisitFeedback {
        return VisitFeedback(
            action = visitActionsMapper.fromAction(visitFeedbackResponseRemote.data.action),
            id = visitFeedbackResponseRemote.data.visit_feedback.id,
            visitId = visitFeedbackResponseRemote.data.visit_feedback.visit_id,
            bookingRequestId = visitFeedbackResponseRemote.data.visit_feedback.booking_request_id.toOptionalInt()
        )
    }

    /**
     * A null booking_request_id becomes Optional.absent(), and a value such as 7 becomes
     * Optional.of(7). Callers can therefore tell "no booking request" apart without handling a
     * null.
     */
    private fun Int?.toOptionalInt(): Optional<Int> {
        return this?.let { Optional.of(it) } ?: Optional.absent()
    }
}
