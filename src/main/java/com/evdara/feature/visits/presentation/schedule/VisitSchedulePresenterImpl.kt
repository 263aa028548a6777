/*
 * Lets the user pick a day, a time slot and a visit type, then hands the choice to the listener
 * given in loadTimeSlots. loadTimeSlots stores ids, the reschedule flag and the listener in
 * presenterModel, then requests prefill data. PrefillCallback stores that data, lists the
 * available days and picks the first one, which triggers a per-day request that SlotCallback
 * answers. SlotCallback replaces the three period lists, shows the first period with an available
 * slot and selects that slot. Every change to the slot, type or notes calls submitIfReady.
 */
package com.evdara.feature.visits.presentation.schedule

import com.evdara.common.utils.ResourceHelper
import com.evdara.data.model.visit.VisitType
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.error.ErrorHandler
import com.evdara.model.OptionalDate
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.visits.domain.GetVisitPrefillUseCase
import com.evdara.visits.domain.VisitDaySlot
import com.evdara.visits.domain.VisitPrefillInformation
import com.evdara.visits.domain.VisitProposal
import com.evdara.visits.domain.VisitReschedule
import com.evdara.visits.domain.VisitTimeSlot

import es.inmovens.badi.R

class VisitSchedulePresenterImpl(
    private val presenterModel: VisitScheduleModel,
    private val getVisitPrefillInformationUseCase: GetVisitPrefillUseCase,
    private val errorMessageFactory: ErrorHandler,
    private val resourceProvider: ResourceHelper
) : ReadinessPresenter<VisitScheduleView>(), VisitSchedulePresenter {

    companion object {
        // The first prefill request is made without a date.
        private val defaultFilter: OptionalDate? = null
    }

    /**
     * Invalid text is ignored, so notes keep their last valid value. Each valid change resends the
     * choice when a type and a slot are already set.
     */
    override fun onTextChanged(message: String, isValid: Boolean) {
        if (isValid) {
            presenterModel.notes = message
            submitIfReady()
        }
    }

    override fun onTimeSlotSelected(visitTimeSlot: VisitTimeSlot) {
        presenterModel.selectedSlot = visitTimeSlot
        view?.bindSelectedTimeSlot(visitTimeSlot)
        submitIfReady()
    }

    /**
     * The slot is cleared so that a slot from the previous day cannot be sent. dayIndex is read
     * with !!, so loadTimeSlots must have run first.
     */
    override fun onDaySlotSelected(visitDaySlot: VisitDaySlot) {
        presenterModel.selectedDay = visitDaySlot
        presenterModel.selectedSlot = null
        view?.bindSelectedDay(visitDaySlot)
        view?.hideLoading()
        getVisitPrefillInformationUseCase.execute(
            roomId = presenterModel.dayIndex!!,
            date = visitDaySlot.date,
            useCaseObserver = SlotCallback()
        )
    }

    /**
     * Must run before any day selection. isReschedule later decides whether submitIfReady sends a
     * VisitReschedule or a VisitProposal.
     */
    override fun loadTimeSlots(
        dayIndex: Int,
        timeIndex: Int,
        visitCount: Int,
        reschedule: Boolean,
        visitScheduleListener: VisitSlotListener
    ) {
        presenterModel.dayIndex = dayIndex
        presenterModel.timeIndex = timeIndex
        presenterModel.visitCount = visitCount
        presenterModel.isReschedule = reschedule
        presenterModel.listener = visitScheduleListener
        showTitles(reschedule)
        view?.hideLoading()
        getVisitPrefillInformationUseCase.execute(dayIndex, defaultFilter, PrefillCallback())
    }

    /**
     * Disposing first keeps a late prefill answer from reaching the view.
     */
    override fun detachView() {
        getVisitPrefillInformationUseCase.dispose()
        super.detachView()
    }

    /**
     * Without prefill data, only the filter buttons change. With prefill data, all three filters
     * are refreshed and the morning slots redrawn, and a selected slot in that list is marked
     * again, because redrawing starts from empty containers.
     */
    override fun selectMorning() {
        presenterModel.prefillInfo?.let { prefill ->
            updateAvailability(prefill)
            showTimeSlots(prefill.morningTimeSlots)
            reselectSlot(prefill.morningTimeSlots)
        }
        view?.apply {
            activateMorningFilter()
            deactivateAfternoonFilter()
        }
    }

    override fun selectAfternoon() {
        presenterModel.prefillInfo?.let { prefill ->
            updateAvailability(prefill)
            showTimeSlots(prefill.afternoonTimeSlots)
            reselectSlot(prefill.afternoonTimeSlots)
        }
        view?.apply {
            activateAfternoonFilter()
            deactivateMorningFilter()
        }
    }

    /**
     * The type alone does not send anything, because submitIfReady also needs a slot.
     */
    override fun selectHomeVisit() {
        presenterModel.filter = VisitType.InPersonVisitType
        view?.apply {
            activateInPerson()
            deactivateVideo()
        }
        submitIfReady()
    }

    override fun selectEvening() {
        presenterModel.prefillInfo?.let { prefill ->
            updateAvailability(prefill)
            showTimeSlots(prefill.eveningTimeSlots)
            reselectSlot(prefill.eveningTimeSlots)
        }
        view?.apply {
            activateEveningFilter()
            deactivateEveningFilter()
        }
    }

    override fun selectVideo() {
        presenterModel.filter = VisitType.VideoVisitType
        view?.apply {
            activateVideo()
            deactivateInPerson()
        }
        submitIfReady()
    }

    /**
     * A period's filter is shown when at least one of its slots is available. An empty list counts
     * as none, so its filter is hidden.
     */
    private fun updateAvailability(prefill: VisitPrefillInformation) {
        if (prefill.morningTimeSlots.any { it.isAvailable }) {
            view?.showMorningFilter()
        } else {
            view?.hideMorningFilter()
        }

        if (prefill.afternoonTimeSlots.any { it.isAvailable }) {
            view?.showAfternoonFilter()
        } else {
            view?.hideAfternoonFilter()
        }

        if (prefill.eveningTimeSlots.any { it.isAvailable }) {
            view?.showEveningFilter()
        } else {
            view?.hideEveningFilter()
        }
    }

    /**
     * contains compares by equals. A selected slot that is outside this list stays in
     * presenterModel and is still the one submitted, but it is not highlighted.
     */
    private fun reselectSlot(slots: List<VisitTimeSlot>?) {
        slots?.let { timeSlots ->
            val slot = presenterModel.selectedSlot
            if (slot != null && timeSlots.contains(slot)) {
                view?.bindSelectedTimeSlot(slot)
            }
        }
    }

    /**
     * Takes the first available day in list order. With no available day, nothing is selected and
     * no slot request is made.
     */
    private fun selectFirstAvailableDay() {
        presenterModel.prefillInfo?.daySlots?.let { list ->
            if (list.any { it.isAvailable }) {
                val day = list.first { it.isAvailable }
                presenterModel.selectedDay = day
                view?.bindSelectedDay(day)
                view?.hideLoading()
                getVisitPrefillInformationUseCase.execute(presenterModel.dayIndex!!, day.date, SlotCallback())
            }
        }
    }

    private fun showMorningSlots() {
        view?.apply {
            activateMorningFilter()
            deactivateAfternoonFilter()
        }
        showTimeSlots(presenterModel.prefillInfo?.morningTimeSlots)
    }

    private fun showAfternoonSlots() {
        view?.apply {
            activateAfternoonFilter()
            deactivateMorningFilter()
        }
        showTimeSlots(presenterModel.prefillInfo?.afternoonTimeSlots)
    }

    private fun showEveningSlots() {
        view?.apply {
            activateEveningFilter()
            deactivateEveningFilter()
        }
        showTimeSlots(presenterModel.prefillInfo?.eveningTimeSlots)
    }

    /**
     * Containers are prepared even for null slots, which leaves the slot area empty.
     */
    private fun showTimeSlots(slots: List<VisitTimeSlot>?) {
        view?.prepareContainers()
        slots?.let { renderTimeSlots(it) }
    }

    // Slots are laid out in rows of four; a new row starts at every fourth slot.
    private fun renderTimeSlots(slots: List<VisitTimeSlot>) {
        val spanSize = 4
        // With six slots, the offsets run 0,1,2,3,0,1. Rows start at indices 0 and 4, and only
        // index 3 is marked lastSpan.
        slots.forEachIndexed { index, slot ->
            val offset = index % spanSize
            val lastSpan = offset == spanSize - 1
            if (offset == 0) {
                view?.prepareRow()
            }
            view?.appendTimeSlot(slot, lastSpan)
        }
    }

    private fun showAvailableDays(days: List<VisitDaySlot>) {
        days.filter { it.isAvailable }.forEach { day ->
            view?.let { view ->
                view.appendVisitDay(day)
            }
        }
    }

    /**
     * The first available slot replaces any earlier selection. If no slot is available, the
     * selection is unchanged.
     */
    private fun autoSelectSlot(slots: List<VisitTimeSlot>) {
        if (slots.any { it.isAvailable }) {
            val slot = slots.first { it.isAvailable }
            presenterModel.selectedSlot = slot
            view?.bindSelectedTimeSlot(slot)
        }
    }

    private fun handleResult(visitType: VisitType) {
        when (visitType) {
            is VisitType.VideoVisitType -> view?.displayVideoOnly()
            is VisitType.InPersonVisitType -> view?.displayInPersonOnly()
            is VisitType.PhoneVisitType -> {
                view?.displayVideoOnly()
                view?.displayInPersonOnly()
            }
        }
    }

    /**
     * Notes are optional, but a type and a slot are both required.
     */
    private fun submitIfReady() {
        if (presenterModel.filter != null && presenterModel.selectedSlot != null) {
            if (presenterModel.isReschedule) {
                notifyReschedule()
            } else {
                notifyProposal()
            }
        }
    }

    /**
     * selectedSlot and filter were checked by submitIfReady, and loadTimeSlots sets visitCount.
     */
    private fun notifyProposal() {
        val proposal = VisitProposal(
            inboxConnectionId = presenterModel.visitCount!!,
            timeSlot = presenterModel.selectedSlot!!,
            visitType = presenterModel.filter!!,
            message = presenterModel.notes
        )
        presenterModel.listener?.onDaySlotPicked(proposal)
    }

    private fun notifyReschedule() {
        val reschedule = VisitReschedule(
            visitId = presenterModel.timeIndex!!,
            visitType = presenterModel.filter!!,
            timeSlot = presenterModel.selectedSlot!!,
            message = presenterModel.notes
        )
        presenterModel.listener?.onTimeSlotPicked(reschedule)
    }

    /**
     * Keeps the day list and visit type from the first prefill and replaces only the three period
     * lists. When no prefill is stored yet, the safe call leaves prefillInfo null and the new
     * lists are lost.
     */
    private fun mergeSlots(prefill: VisitPrefillInformation) {
        presenterModel.prefillInfo = presenterModel.prefillInfo?.copy(
            morningTimeSlots = prefill.morningTimeSlots,
            afternoonTimeSlots = prefill.afternoonTimeSlots,
            eveningTimeSlots = prefill.eveningTimeSlots
        )
    }

    /**
     * Morning takes priority over afternoon, and afternoon over evening. With no available morning
     * slot and two available afternoon slots, the afternoon list is shown and its first available
     * slot is selected. With nothing available, the view and selection are left as they were.
     */
    private fun applySlotChanges(prefill: VisitPrefillInformation) {
        if (prefill.morningTimeSlots.any { it.isAvailable }) {
            showMorningSlots()
            autoSelectSlot(prefill.morningTimeSlots)
        } else if (prefill.afternoonTimeSlots.any { it.isAvailable }) {
            showAfternoonSlots()
            autoSelectSlot(prefill.afternoonTimeSlots)
        } else if (prefill.eveningTimeSlots.any { it.isAvailable }) {
            showEveningSlots()
            autoSelectSlot(prefill.eveningTimeSlots)
        }
    }

    private fun showTitles(isReschedule: Boolean) {
        view?.apply {
            if (isReschedule) {
                setTitle(resourceProvider.getText(R.string.visits_reschedule_title))
                setSubtitle(resourceProvider.getText(R.string.visits_reschedule_subtitle))
            } else {
                setTitle(resourceProvider.getText(R.string.visit_proposal_title))
                setSubtitle(resourceProvider.getText(R.string.visit_proposal_subtitle))
            }
        }
    }

    /**
     * The prefill is stored first because selectFirstAvailableDay reads the day list from
     * presenterModel.
     */
    inner class PrefillCallback : SingleObserverBase<VisitPrefillInformation>() {

        /**
         * The error is mapped by the error handler and passed to the view through attachPresenter.
         */
        override fun handleError(exception: Throwable) {
            val error = errorMessageFactory.mapError(exception)
            view?.apply {
                showLoading()
                attachPresenter(error)
            }
        }

        override fun onSuccess(visitPrefillInformation: VisitPrefillInformation) {
            presenterModel.prefillInfo = visitPrefillInformation
            handleResult(visitPrefillInformation.visitType)
            showAvailableDays(visitPrefillInformation.daySlots)
            selectFirstAvailableDay()
            view?.showLoading()
        }
    }

    inner class SlotCallback : SingleObserverBase<VisitPrefillInformation>() {

        override fun handleError(exception: Throwable) {
            val error = errorMessageFactory.mapError(exception)
            view?.apply {
                showLoading()
                attachPresenter(error)
            }
        }

        override fun onSuccess(visitPrefillInformation: VisitPrefillInformation) {
            // Merging comes first because the show helpers read the lists from presenterModel.
            // submitIfReady follows the automatic selection, so a choice can go out without a tap
            // once a type is set.
            mergeSlots(visitPrefillInformation)
            updateAvailability(visitPrefillInformation)
            applySlotChanges(visitPrefillInformation)
            submitIfReady()
            view?.showLoading()
        }
    }
}
