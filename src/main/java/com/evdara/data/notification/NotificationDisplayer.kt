package com.evdara.data.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Posts a built notification. Posting again under the same id replaces the earlier one, so the
 * messages of one thread update a single notification.
 */
class NotificationDisplayer(private val context: Context) {

    fun show(notificationId: Int, notification: Notification) {
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }
}
