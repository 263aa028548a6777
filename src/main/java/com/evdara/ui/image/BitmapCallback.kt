/*
 * Receives a decoded Bitmap, as BitmapTarget delivers it on success.
 */
package com.evdara.ui.image

import android.graphics.Bitmap

interface BitmapCallback {
    fun onBitmapLoaded(bitmap: Bitmap)
}
