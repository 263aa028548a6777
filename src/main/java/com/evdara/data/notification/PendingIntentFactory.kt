package com.evdara.data.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evdara.presentation.deeplinkentry.DeepLinkEntryActivity

/**
 * Builds the content intent of a push notification: DeepLinkEntryActivity with the deep link as
 * its data and the thread id under the extra key that activity reads.
 */
class PendingIntentFactory(private val context: Context) {

    fun createPendingIntent(deepLink: String, threadId: Int?): PendingIntent {
        val intent = Intent(context, DeepLinkEntryActivity::class.java)
                .setData(Uri.parse(deepLink))
        threadId?.let { intent.putExtra("PushNotificationDeepLinker.EXTRA_THREAD_ID", it) }
        // The thread id doubles as the request code, so each thread keeps its own pending intent.
        return PendingIntent.getActivity(context, threadId ?: 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
