/*
 * Reads a flat string payload map into a PushNotificationRemote. The result carries both the
 * title/body fields read by PushContentMapper and the lockey/locargs fields read by
 * PushNotificationMapper. Each field is a plain lookup by its exact key, so a missing key leaves
 * that field null.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.PushNotificationRemote

class PushNotificationRemoteMapper : Mapper<Map<String, String>, PushNotificationRemote> {

    /**
     * Keys are matched exactly and case-sensitively. A payload that sends "Title" instead of
     * "title" gives a null title.
     */
    companion object {
        private const val TITLE_KEY = "title"
        private const val BODY_KEY = "body"
        private const val CATEGORY_KEY = "category"
        private const val THREAD_ID_KEY = "thread_id"
        private const val ACTION_LINK_KEY = "action_link"
        private const val THUMBNAIL_KEY = "thumbnail"
        private const val RECEIVER_STATE_KEY = "receiver_state"
        private const val LOCKEY_KEY = "lockey"
        private const val LOCARGS_KEY = "locargs"
        private const val ID_KEY = "id"
        private const val USER_NAME_KEY = "user_name"
        private const val USER_PICTURE_KEY = "user_picture"
        private const val PREVIEW_KEY = "preview"
        private const val ROOM_TITLE_KEY = "room_title"
        private const val CONNECTION_ID_KEY = "connection_id"
        /**
         * Despite lacking the _KEY suffix, this constant is used as a payload key like the others.
         */
        private const val EXPIRES_IN_HOURS = "expires_in_hours"
    }

    /**
     * For example, {"id":"42","title":"Hi"} gives id=42 and title="Hi", with every other field
     * null.
     */
    override fun transform(payload: Map<String, String>): PushNotificationRemote {

        // id, thread_id and expires_in_hours are parsed with toInt(), which throws
        // NumberFormatException for values such as "" or "12a". An absent key skips the parse and
        // stays null.
        return PushNotificationRemote(
            lockey = payload[LOCKEY_KEY],
            locargs = payload[LOCARGS_KEY],
            id = payload[ID_KEY]?.toInt(),
            user_name = payload[USER_NAME_KEY],
            user_picture = payload[USER_PICTURE_KEY],
            preview = payload[PREVIEW_KEY],
            room_title = payload[ROOM_TITLE_KEY],
            connection_id = payload[CONNECTION_ID_KEY],
            title = payload[TITLE_KEY],
            body = payload[BODY_KEY],
            category = payload[CATEGORY_KEY],
            thread_id = payload[THREAD_ID_KEY]?.toInt(),
            action_link = payload[ACTION_LINK_KEY],
            thumbnail = payload[THUMBNAIL_KEY],
            receiver_state = payload[RECEIVER_STATE_KEY],
            expires_in_hours = payload[EXPIRES_IN_HOURS]?.toInt()
        )
    }
}
