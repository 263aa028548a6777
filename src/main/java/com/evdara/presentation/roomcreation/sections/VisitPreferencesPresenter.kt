/*
 * Drives the visit preferences section of room creation. Each user callback reads the room draft
 * from RoomCreationPresenter and makes sure it has a VisitPreferences filter. It copies that
 * filter with one field changed, pushes the result back through showRoom and then calls
 * onBackPressed; some callbacks also update the view directly. onSectionSaved redraws the view
 * from the stored filter through applyDraft, and hasChanges reports whether that filter counts as
 * complete.
 */
package com.evdara.presentation.roomcreation.sections

import com.evdara.common.utils.CalendarProvider
import com.evdara.common.utils.DateClock
import com.evdara.common.utils.DateHelper
import com.evdara.common.utils.ResourceHelper
import com.evdara.data.model.visit.VisitPreferences
import com.evdara.data.model.visit.VisitType
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.roomcreation.RoomCreationPresenter
import com.evdara.presentation.roomcreation.view.RoomDraft2
import es.inmovens.badi.R
import java.util.Calendar

class VisitPreferencesPresenter(
    private val roomCreationPresenter: RoomCreationPresenter,
    private val resourceProvider: ResourceHelper,
    private val dateProvider: DateClock,
    private val calendarProvider: CalendarProvider
) : ReadinessPresenter<VisitsSectionView>(), VisitsSectionPresenter {

    /**
     * Used when visits are switched on. It makes three view calls in this fixed order and does
     * nothing when no view is attached.
     */
    private fun markSectionComplete() = view?.run {
        showLoading()
        showDepositError()
        showSaved()
    }

    /**
     * Each non-null day flag goes to one fixed view setter, and a null flag leaves that control
     * untouched. For example, mondayEnabled drives setNoDateVisible and fridayEnabled drives
     * setDepositEnabled. The setters further down write these days under different pairings:
     * setNoDateSwitch writes mondayEnabled and setRentalContractChecked writes fridayEnabled.
     */
    private fun applyToggles(visitPreferences: VisitPreferences) {
        visitPreferences.mondayEnabled ?.let { monday ->
            view?.setNoDateVisible(monday)
        }
        visitPreferences.tuesdayEnabled ?.let { tuesday ->
            view?.setBillsIncludedVisible(tuesday)
        }
        visitPreferences.wednesdayEnabled ?.let { wednesday ->
            view?.setRentalContractVisible(wednesday)
        }
        visitPreferences.thursdayEnabled ?.let { thursday ->
            view?.setRentalContractChecked(thursday)
        }
        visitPreferences.fridayEnabled ?.let { friday ->
            view?.setDepositEnabled(friday)
        }
        visitPreferences.saturdayEnabled ?.let { saturday ->
            view?.setDepositNotRequiredChecked(saturday)
        }
        visitPreferences.sundayEnabled ?.let { sunday ->
            view?.setDepositVisible(sunday)
        }
    }

    private fun showSelectedDate(visitPreferences: VisitPreferences) {
        // Without a start date nothing is set. A start date that falls today is shown as the
        // "today" string resource; any other date uses the short date format.
        visitPreferences.visitsStartAt ?.let { visitsStartAt ->
            val dateSelectedFormatted = if (DateHelper.isToday(visitsStartAt)) {
                resourceProvider.getStringOrEmpty(R.string.today)
            } else {
                DateHelper.getShortDateFormat().format(visitsStartAt)
            }

            view?.setSelectedDate(dateSelectedFormatted)
        }
    }

    /**
     * Time slot flags map to the maintenance, support and cleaning controls. onNoDateSelected,
     * onMaximumStayRequested and onMinimumStayRequested toggle the same three flags and update the
     * same controls.
     */
    private fun applyCheckboxes(visitPreferences: VisitPreferences) {
        visitPreferences.morningsEnabled ?.let { morningsEnabled ->
            view?.setMaintenanceVisible(morningsEnabled)
        }
        visitPreferences.afternoonsEnabled ?.let { afternoonsEnabled ->
            view?.setSupportVisible(afternoonsEnabled)
        }
        visitPreferences.eveningsEnabled ?.let { eveningsEnabled ->
            view?.setCleaningVisible(eveningsEnabled)
        }
    }

    private fun applyDraft(visitPreferences: VisitPreferences) {
        // A null visitsEnabled is treated the same as false.
        if (visitPreferences.visitsEnabled == null || visitPreferences.visitsEnabled == false) {
            view?.showMinimumStayPicker()
            view?.hideSectionError()
            view?.showSectionError()
        } else {
            view?.showLoading()

            // The saved state is shown only once a visit type has been chosen.
            visitPreferences.visitType ?.let {
                view?.showSaved()
            }

            showSelectedDate(visitPreferences)
            applyToggles(visitPreferences)
            applyCheckboxes(visitPreferences)
        }
    }


    override fun attachView(view: VisitsSectionView) {
        super.attachView(view)
        // Registers this presenter as the handler of its section as soon as a view is attached.
        roomCreationPresenter.openSection(RoomSectionType.VisitPreferences, this)
    }


    /**
     * Current room draft, with empty visit preferences if it has none
     */
    private fun currentRoomDraft(): RoomDraft2 {
        val roomDraft = roomCreationPresenter.getRoom()
        // A missing filter is replaced by default VisitPreferences, which lets callers use
        // filter!! safely. The default is stored only when a callback later passes the draft to
        // showRoom.
        return if (roomDraft.filter == null) {
            roomDraft.withFilter(VisitPreferences())
        } else {
            roomDraft
        }
    }


    /**
     * Flag chooser callbacks
     */

    override fun setVisibleToUser(visible: Boolean) {
        // Only becoming visible triggers a redraw; hiding the section does nothing.
        if (visible)
            onSectionSaved()
    }

    override fun setSupportToRegister(supportToRegister: Boolean) {
        // Visits stay enabled unless the flag is set; then a default visit type is set
        val roomDraft = currentRoomDraft()

        var visitPreferences = roomDraft.filter!!

        // With supportToRegister false, visitsEnabled becomes true and visitType becomes
        // InPersonVisitType. With true, visitsEnabled becomes false and visitType becomes null. An
        // existing start date is kept; otherwise the current time from dateProvider is used.
        val newVisitType = if (!supportToRegister) VisitType.InPersonVisitType else null
        val newDate = visitPreferences.visitsStartAt ?: dateProvider.now()
        visitPreferences = visitPreferences.copy(visitsEnabled = !supportToRegister, visitType = newVisitType, visitsStartAt = newDate)

        val updatedRoom = roomDraft.withFilter(visitPreferences)
        roomCreationPresenter.showRoom(updatedRoom)

        // Every change in this class is followed by onBackPressed once the updated draft has been
        // handed over.
        roomCreationPresenter.onBackPressed()

        if (supportToRegister) {
            view?.showMinimumStayPicker()
            view?.hideSectionError()
        } else {
            markSectionComplete()
        }

        // show the selected start date
        showSelectedDate(visitPreferences)
    }

    /**
     * Selection callbacks
     */

    override fun onInitialDateRequested() {
        val roomDraft = currentRoomDraft()
        // The calendar starts at the current time and is moved to the stored start date when there
        // is one. Calendar.MONTH is zero-based, so January reaches the picker as 0.
        val calendar = calendarProvider.now()

        roomDraft.filter!!.visitsStartAt ?.let {
            calendar.time = it
        }

        view?.showDatePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    override fun onFinalDateSelected(year: Int, month: Int, day: Int) {
        val roomDraft = currentRoomDraft()

        var visitPreferences = roomDraft.filter!!
        // The picker's year, month and day go to calendarProvider.dateOf. The new date is shown in
        // the view before the draft is saved.
        val newDate = calendarProvider.dateOf(year, month, day)
        visitPreferences = visitPreferences.copy(visitsStartAt = newDate.time)

        // show the selected start date
        showSelectedDate(visitPreferences)
        roomCreationPresenter.showRoom(roomDraft.withFilter(visitPreferences))
        roomCreationPresenter.onBackPressed()
    }

    override fun onMinimumStayRequested() {
        val roomDraft = currentRoomDraft()
        var visitPreferences = roomDraft.filter!!
        // Toggles the evenings flag, with null counted as false: null becomes true, true becomes
        // false, false becomes true. The cleaning control is then updated to match.
        val isEvenings = visitPreferences.eveningsEnabled
        val currentFlagValue = isEvenings ?: false
        val newFlagValue = !currentFlagValue

        visitPreferences = visitPreferences.copy(eveningsEnabled = newFlagValue)
        roomCreationPresenter.showRoom(roomDraft.withFilter(visitPreferences))
        roomCreationPresenter.onBackPressed()

        view?.setCleaningVisible(newFlagValue)
    }

    override fun onMaximumStayRequested() {
        val roomDraft = currentRoomDraft()
        var visitPreferences = roomDraft.filter!!
        // The same toggle applied to afternoons, with the support control updated to match.
        val isAfternoons = visitPreferences.afternoonsEnabled
        val currentFlagValue = isAfternoons ?: false
        val newFlagValue = !currentFlagValue

        visitPreferences = visitPreferences.copy(afternoonsEnabled = newFlagValue)
        roomCreationPresenter.showRoom(roomDraft.withFilter(visitPreferences))
        roomCreationPresenter.onBackPressed()

        view?.setSupportVisible(newFlagValue)
    }

    override fun onNoDateSelected() {
        val roomDraft = currentRoomDraft()
        var visitPreferences = roomDraft.filter!!
        // The same toggle applied to mornings, with the maintenance control updated to match.
        val isMornings = visitPreferences.morningsEnabled
        val currentFlagValue = isMornings ?: false
        val newFlagValue = !currentFlagValue

        visitPreferences = visitPreferences.copy(morningsEnabled = newFlagValue)
        roomCreationPresenter.showRoom(roomDraft.withFilter(visitPreferences))
        roomCreationPresenter.onBackPressed()

        view?.setMaintenanceVisible(newFlagValue)
    }

    /** Checkbox callbacks */

    /**
     * Rental contract
     */

    override fun setRentalContractChecked(checked: Boolean) {
        // From here on, each checkbox callback copies its argument straight into one day flag
        // without toggling, then saves the draft and goes back. The view is not updated in these
        // callbacks.
        val roomDraft = currentRoomDraft()
        val oldFlagValue = roomDraft.filter!!

        val newFlagValue = oldFlagValue.copy(fridayEnabled = checked)
        roomCreationPresenter.showRoom(roomDraft.withFilter(newFlagValue))
        roomCreationPresenter.onBackPressed()
    }

    /**
     * Bill included
     */

    override fun setBillsIncluded(checked: Boolean) {
        val roomDraft = currentRoomDraft()
        val oldFlagValue = roomDraft.filter!!

        val newFlagValue = oldFlagValue.copy(tuesdayEnabled = checked)
        roomCreationPresenter.showRoom(roomDraft.withFilter(newFlagValue))
        roomCreationPresenter.onBackPressed()
    }

    /**
     * Deposit
     */

    override fun setDepositNotRequired(checked: Boolean) {
        val roomDraft = currentRoomDraft()
        val oldFlagValue = roomDraft.filter!!

        val newFlagValue = oldFlagValue.copy(wednesdayEnabled = checked)
        roomCreationPresenter.showRoom(roomDraft.withFilter(newFlagValue))
        roomCreationPresenter.onBackPressed()
    }

    override fun setNoDate(noDate: Boolean) {
        val roomDraft = currentRoomDraft()
        val oldFlagValue = roomDraft.filter!!

        // setNoDate writes thursdayEnabled. On the next redraw, applyToggles shows that flag
        // through setRentalContractChecked.
        val newFlagValue = oldFlagValue.copy(thursdayEnabled = noDate)
        roomCreationPresenter.showRoom(roomDraft.withFilter(newFlagValue))
        roomCreationPresenter.onBackPressed()
    }

    /**
     * No date
     */

    override fun setNoDateSwitch(checked: Boolean) {
        val roomDraft = currentRoomDraft()
        val oldFlagValue = roomDraft.filter!!

        val newFlagValue = oldFlagValue.copy(mondayEnabled = checked)
        roomCreationPresenter.showRoom(roomDraft.withFilter(newFlagValue))
        roomCreationPresenter.onBackPressed()
    }

    /**
     * Maintenance service
     */

    override fun setMaintenanceService(checked: Boolean) {
        val roomDraft = currentRoomDraft()
        val oldFlagValue = roomDraft.filter!!

        val newFlagValue = oldFlagValue.copy(saturdayEnabled = checked)
        roomCreationPresenter.showRoom(roomDraft.withFilter(newFlagValue))
        roomCreationPresenter.onBackPressed()
    }

    /**
     * Cleaning service
     */

    override fun setCleaningService(checked: Boolean) {
        val roomDraft = currentRoomDraft()
        val oldFlagValue = roomDraft.filter!!

        val newFlagValue = oldFlagValue.copy(sundayEnabled = checked)
        roomCreationPresenter.showRoom(roomDraft.withFilter(newFlagValue))
        roomCreationPresenter.onBackPressed()
    }


    /**
     * Section state callbacks
     */

    override fun onSectionSaved() {
        // Reads the raw draft rather than currentRoomDraft, so a draft without a filter skips the
        // redraw. The section is still shown in that case.
        val roomDraft = roomCreationPresenter.getRoom()
        val newDraft = roomDraft.filter

        if (newDraft != null) {
            applyDraft(newDraft)
        }

        roomCreationPresenter.showSection(RoomSectionType.VisitPreferences)
    }

    /**
     * Whether the visit preferences of this section are complete.
     */

    override fun hasChanges(): Boolean {
        val roomDraft = roomCreationPresenter.getRoom()
        val filter = roomDraft.filter

        if (filter != null) {
            // && binds tighter than ||, so the filter is complete either when visits are
            // explicitly off, or when a visit type, at least one day and at least one time slot
            // are all set. For example, visits enabled with InPersonVisitType but no day gives
            // false. A missing filter also gives false.
            return filter.visitsEnabled == false ||
                    filter.visitType != null &&
                    filter.hasAnyDayEnabled() &&
                    filter.hasAnyTimeSlotEnabled()
        }

        return false
    }

}
