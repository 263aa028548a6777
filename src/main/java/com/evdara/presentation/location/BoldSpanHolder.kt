/*
 * Hands out one shared bold StyleSpan for highlighting suggestion text.
 */
package com.evdara.presentation.location

import android.graphics.Typeface
import android.text.style.StyleSpan

private val BOLD_SPAN = StyleSpan(Typeface.BOLD)

fun getBoldSpan(): StyleSpan {
    return BOLD_SPAN
}
