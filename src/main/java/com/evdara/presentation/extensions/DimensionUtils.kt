/*
 * Context helpers that convert dp to pixels, open this app's system settings screen, and map a
 * habitat name to a color resource looked up by name at runtime.
 */
package com.evdara.presentation.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.ColorRes
import es.inmovens.badi.R
import kotlin.math.roundToInt

/**
 * 10 dp at density 1.5 rounds to 15 px.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

fun Context.openAppSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

/**
 * A null habitat, or no color named like habitat_sea_side for "sea-side", yields default, because
 * getIdentifier returns 0 when nothing matches.
 */
@ColorRes
fun Context.getHabitatColor(habitat: String?, @ColorRes default: Int = R.color.habitat_neutral_80) = habitat
    ?.let { "habitat_${it.replace("-", "_")}" }
    ?.let { habitatString ->
        val resource = resources.getIdentifier(habitatString, "color", packageName)
        if (resource != 0) resource else default
    }
    ?: default
