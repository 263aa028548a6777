/*
 * Holds the mutable state of picking a visit slot: the day and time indices, the chosen day and
 * time slot, a visit count, a reschedule flag, prefill data, a type filter, notes and a listener.
 * Every field starts out null or false.
 */
package com.evdara.feature.visits.presentation.schedule

import com.evdara.data.model.visit.VisitType
import com.evdara.visits.domain.VisitDaySlot
import com.evdara.visits.domain.VisitPrefillInformation
import com.evdara.visits.domain.VisitTimeSlot

class VisitScheduleModel {

    /**
     * The indices and selectedDay/selectedSlot are separate fields, so nothing here keeps them in
     * step.
     */
    var dayIndex: Int? = null

    var timeIndex: Int? = null

    var visitCount: Int? = null

    var isReschedule: Boolean = false

    var listener: VisitSlotListener? = null

    var prefillInfo: VisitPrefillInformation? = null

    var filter: VisitType? = null

    var selectedDay: VisitDaySlot? = null

    var selectedSlot: VisitTimeSlot? = null

    var notes: String? = null
}
