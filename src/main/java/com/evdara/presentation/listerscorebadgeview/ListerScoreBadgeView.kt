/*
 * Builds a horizontal badge in code: a trust icon followed by a white TextView holding the score,
 * both matching the parent's height, with the text centered vertically. The text appearance comes
 * from a styled attribute read in init before any child exists, because the TextView takes it at
 * construction. In the layout editor a sample score is filled in, and on API 21 exactly the
 * background tint is applied as a color filter.
 */
package com.evdara.presentation.listerscorebadgeview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import com.evdara.AttrIdTable
import es.inmovens.badi.R

/**
 * A badge showing the lister score next to a trust icon.
 */

class ListerScoreBadgeView(context: Context,
                           attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Kept as the default when attrs is null or the attribute is missing.
     */
    @StyleRes
    private var textAppearance: Int = R.style.Body7_Medium10_AppCompat

    private lateinit var scoreTextView: TextView

    /**
     * readAttributes runs first so setScoreTextView builds the TextView with the chosen style.
     */
    init {
        readAttributes(context, attrs)
        initViews()
    }

    // On Lollipop the background tint is applied manually through a color filter
    private fun applyBackgroundTint() {
        val tint: ColorStateList? = backgroundTintList
        // Only SDK 21 gets the color filter; on any other version this method changes nothing.
        if (tint != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            background.setColorFilter(tint.defaultColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun initViews() {
        setupLayout()
        addBadgeIcon()
        setScoreTextView(textAppearance)

        if (isInEditMode) {
            setScore("4.8/5")
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(this, AttrIdTable.ListerScoreBadgeView)
            try {
                textAppearance = typedArray.getResourceId(0, R.style.Body7_Medium10_AppCompat)
            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun addBadgeIcon() {
        ImageView(context).apply {
            setImageResource(R.drawable.ic_lister_score_trust_badge)
            adjustViewBounds = true
            layoutParams = centeredLayoutParams
            addView(this)
        }
    }

    private fun setupLayout() {
        orientation = HORIZONTAL
        applyBackgroundTint()
    }

    /**
     * A getter, so each access creates new LayoutParams and the icon and text never share one
     * instance.
     */
    private val centeredLayoutParams: LayoutParams
        get() = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private fun setScoreTextView(@StyleRes textAppearanceRes: Int) {
        // The style is passed as defStyleRes of the four-argument constructor, so it acts as the
        // view's default style.
        scoreTextView = TextView(context, null, 0, textAppearanceRes)
        scoreTextView.apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER_VERTICAL
            this.layoutParams = centeredLayoutParams
            addView(this)
        }
    }

    /**
     * Text is shown as given, with no formatting; callers supply strings such as "4.8/5".
     */
    fun setScore(text: String) {
        scoreTextView.text = text
    }

}
