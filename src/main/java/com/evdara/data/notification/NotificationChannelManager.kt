package com.evdara.data.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import es.inmovens.badi.R

/**
 * Registers the notification channels that pushes are posted to (Android 8.0 and later; below
 * that channels don't exist and nothing happens). A push names its channel by its category.
 */
class NotificationChannelManager(private val context: Context) {

    private val channelIds = listOf(
            R.string.notification_notification_channel_id_booking,
            R.string.notification_notification_channel_id_chat_messages,
            R.string.notification_notification_channel_id_match,
            R.string.notification_notification_channel_id_my_room,
            R.string.notification_notification_channel_id_promotion,
            R.string.notification_notification_channel_id_request
    )

    fun createChannels() {
        channelIds.map(context::getString).forEach(::createChannel)
    }

    /**
     * Creating a channel that already exists only updates its name, so this may run before every
     * notification.
     */
    fun createChannel(channelId: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH))
    }
}
