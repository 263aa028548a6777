/*
 * Domain prefill data for visits: the visit type, the available days, and time slots split into
 * morning, afternoon and evening lists.
 */
package com.evdara.visits.domain

import com.evdara.data.model.visit.VisitType

data class VisitPrefillInformation(
        val visitType: VisitType,
        val daySlots: List<VisitDaySlot>,
        val morningTimeSlots: List<VisitTimeSlot>,
        val afternoonTimeSlots: List<VisitTimeSlot>,
        val eveningTimeSlots: List<VisitTimeSlot>
)
