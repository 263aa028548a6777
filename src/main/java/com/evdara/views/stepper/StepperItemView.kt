/*
 * Renders a single stepper step as a title text with a leading icon, plus a check image. setItem
 * fills in the text and icon. The colour methods then tint the text and every compound drawable
 * together, while the owning stepper toggles the check separately.
 */
package com.evdara.views.stepper

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evdara.habitat.ui.R
import com.evdara.habitat.ui.databinding.StepperItemBinding

class StepperItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val activeColor = R.color.dress
        private val inactiveColor = R.color.inactive
    }

    private lateinit var binding: StepperItemBinding

    init {
        inflateBinding(this)
    }

    private fun inflateBinding(view: ViewGroup) {
        binding = StepperItemBinding.inflate(LayoutInflater.from(context), view, true)
    }

    /**
     * Visits all four compound drawable slots and skips the empty ones. SRC_IN replaces the
     * drawable's pixels with the colour while keeping its alpha shape.
     */
    private fun setIconColor(color: Int) {
        binding.textTitle.compoundDrawables.forEach { drawable ->
            drawable?.colorFilter =
                PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Takes a colour resource id and resolves it once, so the text and the icon share the same
     * ARGB value.
     */
    private fun setItemColor(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        binding.textTitle.setTextColor(color)
        setIconColor(color)
    }

    fun applyActiveColor() =
        setItemColor(activeColor)

    fun applyInactiveColor() =
        setItemColor(inactiveColor)

    fun showCheck() {
        binding.imageCheck.visibility = View.VISIBLE
    }

    fun hideCheck() {
        // INVISIBLE rather than GONE keeps the check's space, so steps do not shift when the
        // selection moves.
        binding.imageCheck.visibility = View.INVISIBLE
    }

    /**
     * Must run before the colour methods, since only drawables present at that time receive the
     * filter. The icon goes into the left drawable slot.
     */
    fun setItem(item: StepperItem) {
        binding.textTitle.apply {
            text = resources.getString(item.title)
            setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        }
    }
}
