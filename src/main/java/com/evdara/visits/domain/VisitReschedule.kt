/*
 * Domain request that moves an existing visit to a time slot and visit type, with an optional
 * message.
 */
package com.evdara.visits.domain

import com.evdara.data.model.visit.VisitType

data class VisitReschedule(
        val visitId: Int,
        val message: String?,
        val timeSlot: VisitTimeSlot,
        val visitType: VisitType
)
