/*
 * Renders the visit scheduling form and sends every tap and text change to the injected presenter.
 * The presenter then drives the screen through the VisitScheduleView callbacks. Day slots go into
 * one strip. Time slots are laid out in rows: each addTimeSlot fills the row most recently created
 * by addTimeSlotRow, with spacers between the cells. Two maps from slot to view let the select
 * methods activate one view and deactivate all the others. clearTimeSlots resets the time rows,
 * the time map and the container together.
 */
package com.evdara.feature.visits.presentation.schedule

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.viewbinding.ViewBinding
import com.evdara.di.Bindable
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.presentation.base.CoreFragment
import com.evdara.presentation.extensions.bold
import com.evdara.presentation.extensions.gone
import com.evdara.presentation.extensions.invisible
import com.evdara.presentation.extensions.regular
import com.evdara.presentation.extensions.visible
import com.evdara.presentation.remainingcharacterseditText.OnBlankTextListener
import com.evdara.presentation.remainingcharacterseditText.TextChangeListener
import com.evdara.visits.binding.VisitScheduleFragmentBinding
import com.evdara.feature.visits.di.VisitsComponent
import com.evdara.visits.domain.VisitDaySlot
import com.evdara.visits.domain.VisitTimeSlot
import es.inmovens.badi.R
import javax.inject.Inject

class VisitScheduleFragment : CoreFragment(),
        Bindable<VisitScheduleFragmentBinding>,
        VisitScheduleView {

    companion object;

    override var sourceBinding: VisitScheduleFragmentBinding? = null

    @Inject lateinit var presenter: VisitSchedulePresenter

    /**
     * Keys are compared by slot equality. If an equal slot is added twice, the entry is replaced:
     * the earlier view stays in the layout but is no longer activated or deactivated.
     */
    private val daySlotViews = mutableMapOf<VisitDaySlot, DaySlotView>()

    /**
     * Only clearTimeSlots empties this map, and it clears the rows and the container at the same
     * time.
     */
    private val timeSlotViews = mutableMapOf<VisitTimeSlot, ScheduleSlotView>()

    /**
     * addTimeSlot always writes to the last entry. last() throws NoSuchElementException on an
     * empty list, so addTimeSlotRow must be called first, including after every clearTimeSlots.
     */
    private val timeSlotRows = mutableListOf<LinearLayout>()

    /**
     * This throws ClassCastException if the component is not a VisitsComponent.
     */
    override fun injectComponent() {
        (component as VisitsComponent).showSchedule(this)
    }

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        return VisitScheduleFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun provideDefaultComponent(): ComponentBase {
        // The generic argument is unchecked at runtime, so the cast only verifies that the host
        // activity is a ComponentProvider.
        return (activity as ComponentProvider<VisitsComponent>).component()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached once the binding exists. onDestroyView detaches it before
        // super, so presenter calls never land on a torn-down view.
        presenter.attachView(this)

        bindListeners()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    override fun setDescription(description: String) {
        binding.textDescription.text = description
    }

    override fun addDaySlot(daySlot: VisitDaySlot) {
        val daySlotView = DaySlotView(requireContext())

        // The click only reports to the presenter. The day is highlighted only when the presenter
        // calls selectDaySlot back.
        daySlotView.bind(daySlot) { presenter.onDaySlotSelected(it) }

        binding.layoutVisitDayOfMonth.addView(daySlotView)

        // The parent supplies layout params during addView, so they are read afterwards. The
        // margin is changed in place before the next layout pass.
        val layoutParams = daySlotView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginEnd = daySlotView.context.resources
                .getDimension(R.dimen.habitat_spacing_s)
                .toInt()

        daySlotViews[daySlot] = daySlotView
    }

    /**
     * Each day view is visited once. If no key equals daySlot, every day ends up deactivated.
     */
    override fun selectDaySlot(daySlot: VisitDaySlot) {
        daySlotViews.forEach { (slot, view) ->
            if (slot == daySlot) {
                view.activate()
            } else {
                view.deactivate()
            }
        }
    }

    override fun addTimeSlotRow() {
        val slotRowView = LinearLayout(requireContext())
        binding.layoutTimeSlot.addView(slotRowView)

        // The cast holds only while layoutTimeSlot is a LinearLayout, which gave these params
        // during addView.
        val layoutParams = slotRowView.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.topMargin = slotRowView.context.resources.getDimension(R.dimen.habitat_spacing_s).toInt()
        // Horizontal orientation makes the time cells of a row sit side by side.
        slotRowView.orientation = LinearLayout.HORIZONTAL

        timeSlotRows.add(slotRowView)
    }

    override fun addTimeSlot(timeSlot: VisitTimeSlot, isLast: Boolean) {
        // For a row with three slots, the presenter calls addTimeSlotRow, then addTimeSlot(a,
        // false), (b, false), (c, true). The row becomes a, space, b, space, c.
        addTimeSlotView(timeSlot, timeSlotRows.last(), isLast)
    }

    private fun addTimeSlotView(
            timeSlot: VisitTimeSlot,
            parent: LinearLayout,
            isLast: Boolean
    ) {
        val scheduleSlotView = ScheduleSlotView(requireContext())
        scheduleSlotView.bind(timeSlot) { presenter.onTimeSlotSelected(it) }

        parent.addView(scheduleSlotView)

        val layoutParams = scheduleSlotView.layoutParams as LinearLayout.LayoutParams
        // Zero width with weight 1 splits the width the spacers leave equally among the cells. For
        // example, 3 cells get a third each.
        layoutParams.width = 0
        layoutParams.weight = 1f

        // A row of n cells gets n - 1 spacers, so no gap trails after the last cell.
        if (!isLast) {
            addSpacer(parent)
        }

        timeSlotViews[timeSlot] = scheduleSlotView
    }

    override fun clearTimeSlots() {
        // The references are dropped together with the views, so no stale view can be activated by
        // a later selectTimeSlot.
        timeSlotRows.clear()
        timeSlotViews.clear()
        binding.layoutTimeSlot.removeAllViews()
    }

    override fun showHomeButton() {
        // Nothing in this class hides the type buttons again, so once shown they stay visible.
        binding.buttonVisitTypeHome.visible()
    }

    override fun selectHomeType() {
        // This does not clear the video button; the presenter must call deselectVideoType itself.
        binding.buttonVisitTypeHome.isActivated = true
    }

    override fun deselectHomeType() {
        binding.buttonVisitTypeHome.isActivated = false
    }

    override fun showVideoButton() {
        binding.buttonVisitTypeVideo.visible()
    }

    override fun selectVideoType() {
        binding.buttonVisitTypeVideo.isActivated = true
    }

    override fun deselectVideoType() {
        binding.buttonVisitTypeVideo.isActivated = false
    }

    override fun showMorningIndicator() {
        showIndicator(binding.viewTimeSlotIndicatorMorning)
    }

    override fun highlightMorningText() {
        // Only the colour is set here. A later activate or deactivate on the same period replaces
        // it with neutral 10 or neutral 50, so the last call decides the final colour.
        binding.textTimeSlotMorning.setTextColor(
                getColor(requireContext(), R.color.habitat_neutral_80)
        )
    }

    override fun activateMorning() {
        applyActiveTextStyle(binding.textTimeSlotMorning)
    }

    override fun deactivateMorning() {
        applyInactiveTextStyle(binding.textTimeSlotMorning)
    }

    override fun showAfternoonIndicator() {
        showIndicator(binding.viewTimeSlotIndicatorAfternoon)
    }

    override fun highlightAfternoonText() {
        binding.textTimeSlotAfternoon.setTextColor(
                getColor(requireContext(), R.color.habitat_neutral_80)
        )
    }

    override fun activateAfternoon() {
        applyActiveTextStyle(binding.textTimeSlotAfternoon)
    }

    override fun deactivateAfternoon() {
        applyInactiveTextStyle(binding.textTimeSlotAfternoon)
    }

    override fun showEveningIndicator() {
        showIndicator(binding.viewTimeSlotIndicatorEvening)
    }

    override fun highlightEveningText() {
        binding.textTimeSlotEvening.setTextColor(
                getColor(requireContext(), R.color.habitat_neutral_80)
        )
    }

    override fun activateEvening() {
        applyActiveTextStyle(binding.textTimeSlotEvening)
    }

    override fun deactivateEvening() {
        applyInactiveTextStyle(binding.textTimeSlotEvening)
    }

    override fun selectTimeSlot(timeSlot: VisitTimeSlot) {
        // This works like selectDaySlot: exactly the matching time view ends activated, and none
        // if no slot matches.
        timeSlotViews.forEach { (currentTimeSlot, view) ->
            if (currentTimeSlot == timeSlot) {
                view.activate()
            } else {
                view.deactivate()
            }
        }
    }

    override fun showLoading() {
        (binding.layoutProgress as View).visible()
    }

    override fun hideLoading() {
        (binding.layoutProgress as View).gone()
    }

    private fun applyActiveTextStyle(view: TextView): TextView {
        view.bold()
        view.setTextColor(getColor(requireContext(), R.color.habitat_neutral_10))
        return view
    }

    private fun applyInactiveTextStyle(view: TextView): TextView {
        view.regular()
        view.setTextColor(getColor(requireContext(), R.color.habitat_neutral_50))
        return view
    }

    private fun showIndicator(view: View) {
        // All three indicators are hidden first, so only the one passed in is left visible.
        binding.viewTimeSlotIndicatorMorning.invisible()
        binding.viewTimeSlotIndicatorAfternoon.invisible()
        binding.viewTimeSlotIndicatorEvening.invisible()
        view.visible()
    }

    private fun addSpacer(parent: LinearLayout) {
        // The spacer has a fixed width and no weight, so it keeps its size while the cells share
        // the rest of the row.
        val space = Space(requireContext())
        parent.addView(space)

        val layoutParams = space.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = requireContext().resources
                .getDimension(R.dimen.habitat_spacing_s)
                .toInt()
    }

    /**
     * The blank-state callback supplies no text, so the presenter receives the default empty text
     * for it.
     */
    private fun bindListeners() {
        binding.buttonVisitTypeVideo.setOnClickListener { presenter.selectVideo() }
        binding.buttonVisitTypeHome.setOnClickListener { presenter.selectHomeVisit() }
        binding.textTimeSlotMorning.setOnClickListener { presenter.selectMorning() }
        binding.textTimeSlotAfternoon.setOnClickListener { presenter.selectAfternoon() }
        binding.textTimeSlotEvening.setOnClickListener { presenter.selectEvening() }

        binding.editTextMessage.setOnBlankTextListener(object : OnBlankTextListener {
            override fun onTextBlankChanged(isBlank: Boolean) {
                presenter.onTextChanged(isValid = isBlank)
            }
        })

        binding.editTextMessage.setOnNotBlankTextListener(object : TextChangeListener {
            override fun onTextChecked(text: String, isValid: Boolean) {
                // Non-blank edits forward both the text and its validity as the listener reports
                // them.
                presenter.onTextChanged(text, isValid)
            }
        })
    }
}
