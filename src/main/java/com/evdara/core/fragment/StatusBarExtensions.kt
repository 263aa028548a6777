/*
 * Sets an activity's status bar to the theme's colorSurface, with white as the fallback, or to
 * transparent.
 */
package com.evdara.core.fragment

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.color.MaterialColors
import es.inmovens.badi.R

fun FragmentActivity?.setStatusBarSurface() {
    // The receiver must be non-null, because the color is resolved through this!! even though the
    // receiver type is nullable.
    this?.window?.statusBarColor = this!!.let { MaterialColors.getColor(it, R.attr.colorSurface, Color.WHITE) }
}

fun FragmentActivity?.setStatusBarTransparent() {
    this?.window?.statusBarColor = this!!.let { ContextCompat.getColor(it, android.R.color.transparent) }
}
