/*
 * A Material button with the big tertiary text style, centred text and an optional icon taken from
 * the HabitatTertiaryButton styleable. The init block reads the icon first, because the tint step
 * needs it. It then applies the text style, tints the icon with the tertiary icon colour and
 * places it at the start of the text. Last, it sets the selectable background and centre gravity.
 */
package com.evdara.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.evdara.habitat.ui.R
import com.google.android.material.button.MaterialButton

class TertiaryButtonWithIconBig @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialButton(context, attributes, defStyle) {
    private var icon: Drawable? = null

    init {
        setupAttributes(attributes)
        applyStyle()
        applyIconTint()
        applySelectableBackground()
        gravity = Gravity.CENTER
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.HabitatTertiaryButton)
            try {

                icon = attributes.getDrawable(R.styleable.HabitatTertiaryButton_icon)

            } finally {
                attributes.recycle()
            }
        }
    }

    private fun applyStyle() {
        TextViewCompat.setTextAppearance(this, R.style.TertiaryButtonBigText)
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        isAllCaps = false
    }

    private fun applyIconTint() {
        // Without an icon attribute the drawable is null, and this step sets no icon at all.
        icon?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.tertiary_button_icon))
            setIcon(it)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        }
    }
}
