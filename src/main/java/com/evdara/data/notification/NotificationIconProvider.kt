package com.evdara.data.notification

import android.graphics.Bitmap
import com.evdara.common.utils.MediaResources
import com.evdara.model.PushNotification
import es.inmovens.badi.R

/**
 * Icons of a push notification built by NotificationMapper: the status-bar icon, and the large
 * icon drawn from the app's own resources.
 */
class NotificationIconProvider(private val androidResourceProvider: MediaResources) {

    val smallIcon: Int
        get() = R.drawable.ic_notification

    /**
     * Null when the resource cannot be decoded into a bitmap.
     */
    fun getLargeIcon(pushNotification: PushNotification): Bitmap? =
            androidResourceProvider.loadBitmap(R.drawable.ic_notification)
}
