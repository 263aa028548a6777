package com.evdara.feature.visits.presentation.schedule

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.visits.domain.VisitDaySlot
import com.evdara.visits.domain.VisitTimeSlot

/**
 * Time slots are built row by row: call addTimeSlotRow, then addTimeSlot for each slot in that
 * row.
 */
interface VisitScheduleView : ReadyView, ViewCallbacks, PresenterAware {

    fun setTitle(title: String)

    fun setDescription(description: String)

    fun addDaySlot(daySlot: VisitDaySlot)

    fun selectDaySlot(daySlot: VisitDaySlot)

    fun addTimeSlotRow()

    /**
     * isLast must be true for a row's final slot, which suppresses its trailing spacer.
     */
    fun addTimeSlot(timeSlot: VisitTimeSlot, isLast: Boolean)

    /**
     * The old rows have to be cleared before they are rebuilt, or new rows are appended below
     * them.
     */
    fun clearTimeSlots()

    fun showHomeButton()

    fun selectHomeType()

    fun deselectHomeType()

    fun showVideoButton()

    fun selectVideoType()

    fun deselectVideoType()

    fun showMorningIndicator()

    fun highlightMorningText()

    fun activateMorning()

    fun deactivateMorning()

    fun showAfternoonIndicator()

    fun highlightAfternoonText()

    fun activateAfternoon()

    fun deactivateAfternoon()

    fun showEveningIndicator()

    fun highlightEveningText()

    fun activateEvening()

    fun deactivateEvening()

    fun selectTimeSlot(timeSlot: VisitTimeSlot)
}
