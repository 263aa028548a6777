/*
 * A tappable day button. The constructor inflates the day-of-month layout into the view itself.
 * bind fills in the weekday and "month day" texts and sends clicks back with their slot. activate
 * and deactivate toggle the activated state, which the fragment uses to mark the chosen day.
 */
package com.evdara.feature.visits.presentation.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evdara.di.Bindable
import com.evdara.visits.binding.DayOfMonthButtonBinding
import com.evdara.visits.domain.VisitDaySlot

class DaySlotView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Bindable<DayOfMonthButtonBinding> {

    override var sourceBinding: DayOfMonthButtonBinding? = null

    init {
        // This runs in the constructor, so binding exists before bind is called.
        inflateBinding(this)
    }

    // Always inflates into this view, whatever parent is passed.
    override fun inflateBinding(parent: ViewGroup?): ViewBinding {
        sourceBinding = DayOfMonthButtonBinding.inflate(LayoutInflater.from(context), this, true)
        return binding
    }

    fun bind(visitDaySlot: VisitDaySlot, onClick: (VisitDaySlot) -> Unit) {
        binding.dayOfWeekText.text = visitDaySlot.date.formatWeekday()
        // If formatMonth() returns "Mar" and dayOfMonth is 5, the text reads "Mar 5".
        binding.dayOfMonthText.text = "%s %s".format(
                visitDaySlot.date.formatMonth(),
                visitDaySlot.date.dayOfMonth
        )
        // This replaces any earlier listener, so binding the view again sends clicks for the new
        // slot only.
        setOnClickListener { onClick(visitDaySlot) }
    }

    fun deactivate() {
        isActivated = false
    }

    fun activate() {
        isActivated = true
    }
}
