/*
 * Builds an Android Notification from a PushNotification with NotificationCompat. The text, large
 * icon, style and tap intent come from the push and the injected providers. The priority,
 * category, colour, small icon and sound are fixed for every push.
 */
package com.evdara.data.remote.mapper

import android.app.Notification
import android.content.Context
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat

import com.evdara.Mapper
import com.evdara.common.utils.MediaResources
import com.evdara.common.utils.ResourceHelper
import com.evdara.data.notification.NotificationIconProvider
import com.evdara.data.notification.NotificationStyleFactory
import com.evdara.data.notification.PendingIntentFactory
import com.evdara.model.PushNotification

import es.inmovens.badi.R

class NotificationMapper(
        private val context: Context,
        private val resourceProvider: ResourceHelper,
        private val androidResourceProvider: MediaResources,
        private val pushNotificationDeepLinker: PendingIntentFactory,
        private val notificationIconProvider: NotificationIconProvider,
        private val notificationStyleProvider: NotificationStyleFactory
) : Mapper<PushNotification, Notification> {

    /**
     * The push category is used as the channel id, so on Android 8.0 and later a channel with that
     * id must exist for the notification to show. On those versions setPriority has no effect.
     * Auto-cancel removes the notification when it is tapped, which fires the intent built from
     * the deep link and thread id.
     */
    override fun transform(pushNotification: PushNotification): Notification = NotificationCompat.Builder(context, pushNotification.category)
            .setContentTitle(pushNotification.title)
            .setContentText(pushNotification.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .setColor(resourceProvider.getColor(R.color.habitat_tertiary))
            .setLargeIcon(notificationIconProvider.getLargeIcon(pushNotification))
            .setSmallIcon(notificationIconProvider.smallIcon)
            .setSound(androidResourceProvider.getDefaultRingtoneUri(RingtoneManager.TYPE_NOTIFICATION))
            .setStyle(notificationStyleProvider.getStyle(pushNotification))
            .setContentIntent(pushNotificationDeepLinker.createPendingIntent(pushNotification.deepLink, pushNotification.threadId))
            .build()
}
