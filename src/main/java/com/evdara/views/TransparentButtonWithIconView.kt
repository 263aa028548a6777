/*
 * A horizontal clickable row with an icon followed by a text label, on a transparent-button
 * background. Nothing is shown until setup stores the listener, text, icon resource and gravity.
 * refresh then removes all children and rebuilds the row, so calling setup again replaces the
 * content instead of adding to it. A click anywhere on the row calls the listener's onClick.
 */
package com.evdara.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.evdara.habitat.ui.R
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class TransparentButtonWithIconView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    private val titleView = TextView(context)
    private val iconView = ImageView(context)
    /**
     * These notNull delegates throw IllegalStateException if read before assignment. refresh runs
     * only from setup, after all three are set.
     */
    private var attributeIcon: Int by Delegates.notNull()
    private var attributeText: String by Delegates.notNull()
    private var attributeGravity: Int by Delegates.notNull()
    private lateinit var listener: ClickListener

    private fun addIconView() {
        iconView.setImageResource(attributeIcon)
        // The icon gets the default 16dp margin on every side and a wrap-content size.
        applyMargins().let {
            addView(
                iconView,
                it
            )
        }
    }

    private fun addTitleView() {
        titleView.text = attributeText
        TextViewCompat.setTextAppearance(titleView, R.style.TransparentButtonText)
        titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.transparent_button_text))
        titleView.gravity = Gravity.CENTER_VERTICAL
        // The label has no margins and fills the row's height, so CENTER_VERTICAL puts its text
        // level with the middle of the row.
        applyMargins(0, 0, 0, 0, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)).let {
            addView(
                titleView,
                it
            )
        }
    }

    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp.toFloat() * density).roundToInt()
    }

    /**
     * Sets the margins (in dp) on [params]; by default the shared [defaultParams] are used.
     */
    private fun applyMargins(
        top: Int = 16,
        bottom: Int = 16,
        right: Int = 16,
        left: Int = 16,
        params: LayoutParams = defaultParams): ViewGroup.LayoutParams = params.apply {
        // Each margin passes through dpToPx. For example, 16dp at density 3.0 gives 48px.
        topMargin = dpToPx(top)
        bottomMargin = dpToPx(bottom)
        rightMargin = dpToPx(right)
        leftMargin = dpToPx(left)
    }

    private fun refresh() {
        removeAllViews()
        visibility = VISIBLE
        orientation = HORIZONTAL
        gravity = attributeGravity
        background = ContextCompat.getDrawable(context, R.drawable.transparent_button_background)
        addIconView()
        addTitleView()
        setOnClickListener { listener.onClick() }
    }

    /**
     * Gravity defaults to CENTER_VERTICAL, which centres the icon and label vertically within the
     * row.
     */
    fun setup(listener: ClickListener, text: String, icon: Int, gravity: Int = Gravity.CENTER_VERTICAL) {
        this.listener = listener
        attributeText = text
        attributeIcon = icon
        attributeGravity = gravity
        refresh()
    }

    companion object {
        private val defaultParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    interface ClickListener {

        fun onClick()
    }
}
