/*
 * Renders one visit time slot as a button showing its formatted start time, with the slot layout
 * inflated into this view when it is constructed. Calling bind sets whether the slot can be
 * pressed, gives an unavailable slot the disabled text colour and background, and hands the slot
 * to the caller's callback on click. Calling activate or deactivate only flips the view's
 * activated state.
 */
package com.evdara.feature.visits.presentation.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.evdara.di.Bindable
import com.evdara.visits.binding.TimeOfDayButtonBinding
import com.evdara.visits.domain.VisitTimeSlot

import es.inmovens.badi.R

class ScheduleSlotView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Bindable<TimeOfDayButtonBinding> {

    override var sourceBinding: TimeOfDayButtonBinding? = null

    init {
        // Runs during construction so that sourceBinding is already set before bind or
        // disableButton reads the layout through binding.
        inflateBinding(this)
    }

    fun activate() {
        isActivated = true
    }

    fun deactivate() {
        isActivated = false
    }

    fun bind(
        visitTimeSlot: VisitTimeSlot,
        onClick: (VisitTimeSlot) -> Unit
    ) {
        // An unavailable slot becomes a disabled view here and also gets the grey styling below.
        isEnabled = visitTimeSlot.isAvailable

        if (!visitTimeSlot.isAvailable) {
            disableButton()
        }

        binding.timeSlotText.text = visitTimeSlot.localStartAt.formatTime()

        // The listener captures this particular slot, so binding the view again replaces it with
        // the newly bound slot.
        setOnClickListener {
            onClick(visitTimeSlot)
        }
    }

    private fun disableButton() {
        val textColor = ContextCompat.getColor(context, R.color.habitat_neutral_10)
        binding.timeSlotText.setTextColor(textColor)

        val drawable = ContextCompat.getDrawable(context, es.inmovens.badi.visits.R.drawable.selector_button_disabled)
        binding.root.background = drawable
    }

    override fun inflateBinding(viewGroup: ViewGroup?): ViewBinding {
        val inflater = LayoutInflater.from(context)
        // Inflates with this view as the parent and attaches immediately, so the viewGroup
        // argument is not used.
        val binding = TimeOfDayButtonBinding.inflate(inflater, this, true)
        sourceBinding = binding
        return binding
    }
}
