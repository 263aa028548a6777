/*
 * Reports the display's density scale factor from the context's current resources.
 */
package com.evdara.common.utils

import android.content.Context

class ScreenDensity(private val context: Context) {

    val density: Float
        get() = context.resources.displayMetrics.density

}
