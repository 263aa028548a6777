/*
 * Tints a drawable in place through DrawableCompat; color is a packed ARGB int.
 */
package com.evdara.core.fragment

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tint(@ColorInt color: Int) {
    DrawableCompat.setTint(this, color)
}
