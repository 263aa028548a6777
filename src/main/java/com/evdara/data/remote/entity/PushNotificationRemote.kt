/*
 * Holds the fields of one notification, such as sender name and picture, preview, room title,
 * title, body, action link and expiry in hours.
 */
package com.evdara.data.remote.entity

/**
 * Every property is nullable and defaults to null, so an instance can be built from only the
 * values that are present.
 */
data class PushNotificationRemote(
        val lockey: String? = null,
        val locargs: String? = null,
        val id: Int? = null,
        val user_name: String? = null,
        val user_picture: String? = null,
        val preview: String? = null,
        val room_title: String? = null,
        val connection_id: String? = null,
        val title: String? = null,
        val body: String? = null,
        val category: String? = null,
        val thread_id: Int? = null,
        val action_link: String? = null,
        val thumbnail: String? = null,
        val receiver_state: String? = null,
        val expires_in_hours: Int? = null
)
