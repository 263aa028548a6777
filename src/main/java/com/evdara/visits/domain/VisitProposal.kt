/*
 * Domain proposal of a visit for an inbox connection, with an optional message, a time slot and a
 * visit type.
 */
package com.evdara.visits.domain

import com.evdara.data.model.visit.VisitType

data class VisitProposal(
        val inboxConnectionId: Int,
        val message: String?,
        val timeSlot: VisitTimeSlot,
        val visitType: VisitType
)
