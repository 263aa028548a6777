/*
 * Small view helpers: applying the theme's selectableItemBackground, tinting an ImageView from a
 * colour resource, and converting between dp and px using the system display density.
 */
package com.evdara.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat

fun View.applySelectableBackground() {
    val outValue = TypedValue()
    // Resolves the theme attribute into outValue, whose resourceId is then used as the background
    // drawable.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * The result is truncated: 10 dp at density 2.625 gives 26.25, which is returned as 26.
 */
fun dpToPx(dp: Int):Int {
    val fpx = dp * Resources.getSystem().displayMetrics.density
    return fpx.toInt()
}

private fun resolveColorStateList(context: Context, @ColorRes colorRes: Int): ColorStateList? {
    return AppCompatResources.getColorStateList(context, colorRes)
}

/**
 * AppCompatResources resolves the colour resource, including selector state lists, into the tint
 * list.
 */
fun ImageView.setIconTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, resolveColorStateList(context, colorRes))
}

/**
 * Also truncates: 100 px at density 2.625 gives about 38.1, which is returned as 38.
 */
fun pxToDp(px: Int): Int {
    val dp = px / Resources.getSystem().displayMetrics.density
    return dp.toInt()
}
