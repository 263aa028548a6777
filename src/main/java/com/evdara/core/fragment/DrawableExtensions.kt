package com.evdara.core.fragment

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * color is a packed ARGB value, not a color resource id.
 */
fun Drawable.tint(@ColorInt color: Int) {
    androidx.core.graphics.drawable.a.n(this, color)
}
