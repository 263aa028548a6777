package com.evdara.data.notification

import androidx.core.app.NotificationCompat
import com.evdara.model.PushNotification

/**
 * The expandable style of a push notification: its title over its whole body, as the legacy
 * notifications (NotificationHelper) show theirs.
 */
class NotificationStyleFactory {

    fun getStyle(pushNotification: PushNotification): NotificationCompat.Style =
            NotificationCompat.BigTextStyle()
                    .setBigContentTitle(pushNotification.title)
                    .bigText(pushNotification.body)
}
