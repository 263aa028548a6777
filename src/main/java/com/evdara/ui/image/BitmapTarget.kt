/*
 * Adapts a Glide bitmap load to BitmapCallback by forwarding each ready bitmap; nothing here
 * handles a failed load.
 */
package com.evdara.ui.image

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(private val callback: BitmapCallback) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.onBitmapLoaded(resource)
    }

}
