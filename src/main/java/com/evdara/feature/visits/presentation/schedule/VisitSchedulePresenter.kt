/*
 * Presenter contract for the schedule screen. loadTimeSlots takes the day and time indexes, the
 * visit id, the rescheduling flag and a VisitSlotListener. The other methods receive the view's
 * taps, slot picks and message changes.
 */
package com.evdara.feature.visits.presentation.schedule

import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.visits.domain.VisitDaySlot
import com.evdara.visits.domain.VisitTimeSlot

interface VisitSchedulePresenter : PresenterLifecycle<VisitScheduleView> {

    fun loadTimeSlots(
        dayIndex: Int,
        timeIndex: Int,
        visitId: Int,
        rescheduling: Boolean,
        slotsListener: VisitSlotListener
    )

    fun selectVideo()

    fun selectHomeVisit()

    fun selectMorning()

    fun selectAfternoon()

    fun selectEvening()

    fun onTextChanged(text: String = "", isValid: Boolean)

    fun onDaySlotSelected(daySlot: VisitDaySlot)

    fun onTimeSlotSelected(timeSlot: VisitTimeSlot)
}
