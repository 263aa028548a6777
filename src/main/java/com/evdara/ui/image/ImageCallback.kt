/*
 * Success and failure signals that ImageRequestListener relays from a Glide request.
 */
package com.evdara.ui.image

interface ImageCallback {
    fun onSuccess()
    fun onError()
}
