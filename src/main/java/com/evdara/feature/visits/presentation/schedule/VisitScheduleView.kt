/*
 * Declares the primitive calls a schedule presenter makes on its screen. It then adds default
 * methods that map the names VisitSchedulePresenterImpl calls onto those primitives, so an
 * implementer such as VisitScheduleFragment only writes the primitives. Period filters have two
 * sides: availability, where show and hide pick the active or inactive text style, and choice,
 * where activate moves the indicator and recolours the text.
 */
package com.evdara.feature.visits.presentation.schedule

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.visits.domain.VisitDaySlot
import com.evdara.visits.domain.VisitTimeSlot

interface VisitScheduleView : ReadyView, ViewCallbacks, PresenterAware {

    fun setTitle(title: String)

    fun setDescription(description: String)

    fun addDaySlot(daySlot: VisitDaySlot)

    fun selectDaySlot(daySlot: VisitDaySlot)

    fun addTimeSlotRow()

    fun addTimeSlot(timeSlot: VisitTimeSlot, isLast: Boolean)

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

    /* The names VisitSchedulePresenterImpl calls these by */

    fun setSubtitle(subtitle: String) = setDescription(subtitle)

    fun appendVisitDay(daySlot: VisitDaySlot) = addDaySlot(daySlot)

    fun bindSelectedDay(daySlot: VisitDaySlot) = selectDaySlot(daySlot)

    /**
     * This clears only the time slots. Nothing in this interface removes day slots.
     */
    fun prepareContainers() = clearTimeSlots()

    fun prepareRow() = addTimeSlotRow()

    /**
     * A row must have been prepared with prepareRow before its slots are appended.
     */
    fun appendTimeSlot(timeSlot: VisitTimeSlot, isLast: Boolean) = addTimeSlot(timeSlot, isLast)

    fun bindSelectedTimeSlot(timeSlot: VisitTimeSlot) = selectTimeSlot(timeSlot)

    fun displayInPersonOnly() = showHomeButton()

    fun displayVideoOnly() = showVideoButton()

    fun activateInPerson() = selectHomeType()

    fun deactivateInPerson() = deselectHomeType()

    fun activateVideo() = selectVideoType()

    fun deactivateVideo() = deselectVideoType()

    /** A period with free slots reads active, one without reads inactive. */
    fun showMorningFilter() = activateMorning()

    fun hideMorningFilter() = deactivateMorning()

    fun showAfternoonFilter() = activateAfternoon()

    fun hideAfternoonFilter() = deactivateAfternoon()

    fun showEveningFilter() = activateEvening()

    fun hideEveningFilter() = deactivateEvening()

    /** The chosen period gets the indicator (which leaves the others) and the highlighted text. */
    fun activateMorningFilter() {
        // The highlight only sets a colour, so a later show or hide of the same period's filter
        // overwrites it with that filter's own colour.
        showMorningIndicator()
        highlightMorningText()
    }

    fun activateAfternoonFilter() {
        showAfternoonIndicator()
        highlightAfternoonText()
    }

    fun activateEveningFilter() {
        showEveningIndicator()
        highlightEveningText()
    }

    /** The indicator has already moved to the chosen period; the text keeps its availability style. */
    fun deactivateMorningFilter() {}

    fun deactivateAfternoonFilter() {}

    fun deactivateEveningFilter() {}
}
