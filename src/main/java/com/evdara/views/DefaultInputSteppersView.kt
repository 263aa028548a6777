/*
 * A horizontal integer stepper made of a decrement icon, a centred number and an increment icon,
 * laid out left to right. The constructor reads value, minValue and maxValue from XML attributes
 * before it builds the children, so the first display already uses them. setValues can later
 * replace the range, the button size and the listener. The number shown in valueView is the live
 * value. Each click parses it, moves it by one inside [minValue, maxValue], writes it back,
 * recomputes which buttons are enabled and reports the new number to the listener.
 */
package com.evdara.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.evdara.habitat.ui.R
import kotlin.math.roundToInt

class DefaultInputSteppersView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both constructors end in initFromAttributes, so the attributes are read before any child
     * view is added.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initFromAttributes(attrs)
    }

    /**
     * Initial value of the stepper.
     */
    private var value: Int = 0

    /**
     * Minimum value this stepper can decrement to
     */
    private var minValue: Int = 0

    /**
     * Maximum value this stepper can increment to
     */
    private var maxValue: Int = 10

    /**
     * Size of each stepper button, in dp
     */
    private var buttonSize = 32

    private val decrementButton: ImageView = ImageView(context)

    private val valueView: TextView = TextView(ContextThemeWrapper(context, R.style.StepperValueText))

    private val incrementButton: ImageView = ImageView(context)

    /**
     * When this is null, steps only update the display and nothing is reported. setValues replaces
     * it.
     */
    private var listener: ValueChangeListener? = NO_LISTENER

    /**
     * Resolves the theme's borderless selectable-item background attribute to a resource id and
     * sets that resource as the view's background, which gives the icon its pressed-state
     * feedback.
     */
    private fun applySelectableBackground(view: View) = with(view) {
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue, true
        )
        view.setBackgroundResource(
            outValue.resourceId
        )
    }

    private fun addStepperButton(
        view: ImageView,
        icon: Int,
        clicked: () -> Unit
    ) = with(view) {
        setImageResource(icon)
        applySelectableBackground(view)
        setOnClickListener(fun (_: View) { clicked() })
        // Buttons are sized from buttonSize when they are added. A later setValues call resizes
        // them to the new buttonSize.
        addView(view, LayoutParams(dpToPx(buttonSize), dpToPx(buttonSize)))
    }

    private fun setupDecrementButton() {

        addStepperButton(
            decrementButton,
            R.drawable.ic_stepper_decrement
        ) {
            // Only this class writes the text, always from an Int, so parsing it back gives the
            // current step. Example with minValue 0: at 1, a click shows 0 and disables the
            // decrement button. At 0, the click does nothing and the listener is not called.
            val currentValue = Integer.parseInt(valueView.text.toString())

            if (currentValue > minValue) {
                val newValue = currentValue - 1
                valueView.text = newValue.toString()
                updateButtonStates()
                listener?.onValueChanged(newValue)
            }
        }
    }

    private fun setupIncrementButton() {
        addStepperButton(
            incrementButton,
            R.drawable.ic_stepper_increment
        ) {
            val currentValue = Integer.parseInt(valueView.text.toString())
            // Mirrors the decrement path with maxValue as the bound. With maxValue 10, 9 becomes
            // 10 and the increment button is disabled. A click at 10 is ignored.
            if (currentValue < maxValue) {
                val newValue = currentValue + 1
                valueView.text = newValue.toString()
                updateButtonStates()
                listener?.onValueChanged(newValue)

            }
        }
    }

    private fun setupValueView() {
        valueView.text = value.toString()
        valueView.gravity = Gravity.CENTER
        // The value view has a fixed 56dp width and the full height. It sits between the two
        // buttons because it is added second.
        val layoutParams = (LayoutParams(dpToPx(56), LayoutParams.MATCH_PARENT))
        addView(valueView, layoutParams)
    }

    /**
     * Multiplies dp by the screen density and rounds to whole pixels. For example, 32dp at density
     * 1.5 gives 48px, and 56dp at density 2.0 gives 112px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp.toFloat() * density).roundToInt()
    }

    /**
     * Set state of the increment and decrement buttons based on the current value
     */
    private fun updateButtonStates() {
        val currentValue = Integer.parseInt(valueView.text.toString())

        when {
            // This case is checked first so that a range of a single value disables both buttons.
            // The later branches each set both buttons.
            currentValue == minValue && currentValue == maxValue -> {
                incrementButton.isEnabled = false
                decrementButton.isEnabled = false
            }
            currentValue == maxValue -> {
                incrementButton.isEnabled = false
                decrementButton.isEnabled = true
            }
            currentValue == minValue -> {
                decrementButton.isEnabled = false
                incrementButton.isEnabled = true
            }
            // A value strictly inside the range, such as 5 in 0..10, allows both steps. A value
            // outside the range matches no branch, and the else keeps both buttons as they were.
            currentValue < maxValue && currentValue >= (minValue + 1) -> {
                incrementButton.isEnabled = true
                decrementButton.isEnabled = true
            }
            else -> {
                /** do nothing */
            }
        }
    }

    private fun initFromAttributes(attrs: AttributeSet?) {
        setupAttributes(attrs)

        initLayout()
    }

    private fun initLayout() {
        // Children are added in this order so the horizontal row reads decrement, number,
        // increment. updateButtonStates runs last because it needs the value text and both buttons
        // to exist.
        orientation = HORIZONTAL
        setupDecrementButton()
        setupValueView()
        setupIncrementButton()

        updateButtonStates()
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // With a null attribute set, value, minValue and maxValue keep their defaults of 0, 0 and
        // 10.
        if (attrs != null) {
            val attributes =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.HabitatDefaultInputSteppers
                )

            try {
                value = attributes.getInteger(R.styleable.HabitatDefaultInputSteppers_value, 0)
                minValue = attributes.getInteger(R.styleable.HabitatDefaultInputSteppers_minValue, 0)
                maxValue = attributes.getInteger(R.styleable.HabitatDefaultInputSteppers_maxValue, 10)
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                attributes.recycle()
            }
        }
    }

    interface ValueChangeListener {
        fun onValueChanged(value: Int)
    }

    /**
     * Replaces the range, the initial value, the button size and the listener in one call. The new
     * size goes into both buttons' layout params, the text is reset to initialValue and the button
     * states are recomputed. The listener is not told about this change. Example: setValues(3, 3,
     * 3) shows 3 with both buttons disabled.
     */
    fun setValues(
        initialValue: Int = 0,
        minimumValue: Int = 0,
        maximumValue: Int = 10,
        buttonSize: Int = 32,
        listener: ValueChangeListener? = NO_LISTENER
    ) {
        value = initialValue
        minValue = minimumValue
        maxValue = maximumValue
        this.buttonSize = buttonSize
        this.listener = listener

        decrementButton.layoutParams = LayoutParams(dpToPx(buttonSize), dpToPx(buttonSize))
        incrementButton.layoutParams = LayoutParams(dpToPx(buttonSize), dpToPx(buttonSize))

        valueView.text = initialValue.toString()

        updateButtonStates()
    }

    companion object {
        private val NO_LISTENER = null
    }


}
