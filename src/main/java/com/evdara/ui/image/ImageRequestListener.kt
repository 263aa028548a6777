/*
 * Relays Glide request results to an optional ImageCallback; with a null callback both methods
 * only return false.
 */
package com.evdara.ui.image

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageRequestListener<T>(private val callback: ImageCallback?) : RequestListener<T> {

    /**
     * Returning false lets Glide still put the resource into the target.
     */
    override fun onResourceReady(resource: T?, model: Any, target: Target<T>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        callback?.onSuccess()
        return false
    }

    /**
     * Returning false lets Glide still show its error drawable.
     */
    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<T>, isFirstResource: Boolean): Boolean {
        callback?.onError()
        return false
    }


}
