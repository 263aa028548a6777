package com.evdara.visits.domain

import com.evdara.data.model.visit.VisitType

/**
 * Addresses an inbox connection rather than a room. The message may be null.
 */
data class VisitProposal(
        val inboxConnectionId: Int,
        val timeSlot: VisitTimeSlot,
        val visitType: VisitType,
        val message: String?
)
