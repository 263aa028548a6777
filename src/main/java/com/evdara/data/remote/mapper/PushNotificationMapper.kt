/*
 * Builds a PushNotificationLegacy from the same PushNotificationRemote type that PushContentMapper
 * reads, but uses the lockey/locargs/id field set instead of title/body. The casts make lockey,
 * locargs and id required, so a null in any of them throws. The remaining user, room, connection
 * and expiry fields are copied as they are.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.PushNotificationRemote
import com.evdara.model.PushNotificationLegacy

class PushNotificationMapper : Mapper<PushNotificationRemote, PushNotificationLegacy> {

    override fun transform(pushNotificationRemote: PushNotificationRemote): PushNotificationLegacy {
        return PushNotificationLegacy(
            locKey = pushNotificationRemote.lockey as String,
            locArgs = pushNotificationRemote.locargs as String,
            id = pushNotificationRemote.id as Int,
            userName = pushNotificationRemote.user_name,
            userPicture = pushNotificationRemote.user_picture,
            preview = pushNotificationRemote.preview,
            roomTitle = pushNotificationRemote.room_title,
            connectionId = pushNotificationRemote.connection_id,
            expiresInHours = pushNotificationRemote.expires_in_hours

        )
    }
}
