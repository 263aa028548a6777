/*
 * Sets the status bar color from a color resource and, on API 23 and above, also sets or clears
 * the light status bar flag.
 */
package com.evdara.presentation.extensions

import android.os.Build
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import androidx.annotation.ColorRes

fun Window.applyStatusBarStyle(@ColorRes color: Int, light: Boolean) = context.let { ctx ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // With light true the flag is set; otherwise it is cleared.
        decorView.systemUiVisibility =
            if (light) decorView.systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else decorView.systemUiVisibility and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        statusBarColor = ctx.resources.getColor(color, ctx.theme)
    } else {
        // Below API 23 the theme overload of getColor is unavailable, and the light flag is not
        // applied at all.
        @Suppress("DEPRECATION")
        statusBarColor = ctx.resources.getColor(color)
    }
}

fun Window.setLightStatusBarColor(@ColorRes color: Int) {
    applyStatusBarStyle(color, true)
}
