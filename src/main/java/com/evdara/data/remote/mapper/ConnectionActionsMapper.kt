/*
 * Copies five flags from ConnectionActionsRemote into a NotificationSettings builder. The message,
 * archive, report, leave and video_call fields go to the SMS, email, in-app, push and marketing
 * setters, in that order.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.ConnectionActionsRemote
import com.evdara.model.NotificationSettings

class ConnectionActionsMapper : Mapper<ConnectionActionsRemote?, NotificationSettings> {

    override fun transform(remote: ConnectionActionsRemote?): NotificationSettings {
        val actions = remote?.run {
            NotificationSettings.builder()
                    .setSmsEnabled(message)
                    .setEmailEnabled(archive)
                    .setInAppEnabled(report)
                    .setPushEnabled(leave)
                    .setMarketingEnabled(video_call)
                    .build()
        }
        // A null remote skips the builder and returns NotificationSettings.defaults().
        return actions ?: NotificationSettings.defaults()
    }
}
