/*
 * Builds a PushNotification from a parsed PushNotificationRemote.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.PushNotificationRemote
import com.evdara.model.PushNotification

class PushContentMapper : Mapper<PushNotificationRemote, PushNotification> {

    /**
     * Used only when the remote receiver_state is null.
     */
    private val DEFAULT_RECEIVER_STATE = "background"

    override fun transform(pushNotificationRemote: PushNotificationRemote): PushNotification {
        // The casts on title, body, category and action_link throw when any of them is null, so
        // all four are required. thread_id and thumbnail pass through as they are.
        return PushNotification(
            title = pushNotificationRemote.title as String,
            body = pushNotificationRemote.body as String,
            category = pushNotificationRemote.category as String,
            threadId = pushNotificationRemote.thread_id,
            deepLink = pushNotificationRemote.action_link as String,
            thumbnail = pushNotificationRemote.thumbnail,
            receiverState = pushNotificationRemote.receiver_state ?: DEFAULT_RECEIVER_STATE
        )
    }
}
