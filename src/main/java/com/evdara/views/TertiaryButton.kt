/*
 * A text button with a fixed tertiary text appearance, centred text and gravity, no all-caps and a
 * selectable background, all applied by setup from the constructors.
 */
package com.evdara.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import com.evdara.habitat.ui.R

class TertiaryButton : AppCompatButton {

    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0) {
        setup()
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) {
        setup()
    }

    private fun setup() {
        applyStyle()
        applySelectableBackground()
        gravity = Gravity.CENTER
    }

    private fun applyStyle() {
        // A text appearance can carry its own all-caps setting, so isAllCaps is set after it to
        // keep the button text in its given case.
        TextViewCompat.setTextAppearance(this, R.style.TertiaryButtonText)
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        isAllCaps = false
    }
}
