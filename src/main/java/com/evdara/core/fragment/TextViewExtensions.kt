/*
 * Styling helpers for TextView: paint-flag decorations, tinting of a compound drawable, and
 * showing a feed item label with resource colors. The paint-flag helpers only OR flags in, so
 * repeat calls change nothing and existing decorations are kept.
 */
package com.evdara.core.fragment

import android.content.res.ColorStateList
import android.graphics.Paint
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.evdara.presentation.feeditems.FeedItemLabel
import com.evdara.presentation.extensions.show

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.strikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Tints only the first non-null drawable in left, top, right, bottom order; with no drawables it
 * does nothing.
 */
fun TextView.tintCompoundDrawables(@ColorInt color: Int) {
    this.compoundDrawables
        .filterNotNull()
        .firstOrNull()?.tint(color)
}

fun TextView.setLabel(label: FeedItemLabel) {
    setStyledText(label.text, label.textColor, label.backgroundColor)
}

/**
 * Both colors are resource IDs resolved against the view's context. The background changes through
 * a tint list, so it shows only if the view already has a background. The method ends by calling
 * show().
 */
fun TextView.setStyledText(text: String, @ColorRes textColor: Int, @ColorRes bgColor: Int) {
    this.text = text
    this.setTextColor(ContextCompat.getColor(this.context, textColor))
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, bgColor)))
    show()
}
