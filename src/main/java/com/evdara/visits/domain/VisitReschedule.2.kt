package com.evdara.visits.domain

import com.evdara.data.model.visit.VisitType

/**
 * Identifies an existing visit by id. The message may be null.
 */
data class VisitReschedule(
        val visitId: Int,
        val message: String?,
        val visitType: VisitType,
        val timeSlot: VisitTimeSlot
)
