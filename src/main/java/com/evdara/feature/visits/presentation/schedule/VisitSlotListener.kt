/*
 * Passed to loadTimeSlots; it carries day picks as VisitProposal and time picks as
 * VisitReschedule.
 */
package com.evdara.feature.visits.presentation.schedule

import com.evdara.visits.domain.VisitProposal
import com.evdara.visits.domain.VisitReschedule

interface VisitSlotListener {

    fun onDaySlotPicked(visitProposal: VisitProposal)

    fun onTimeSlotPicked(rescheduleVisit: VisitReschedule)
}
