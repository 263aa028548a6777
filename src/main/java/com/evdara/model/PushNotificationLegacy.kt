/*
 * Read-only holder for a push payload: a localization key with its arguments, a numeric id, and
 * optional user, room, preview, connection and expiry fields.
 */
package com.evdara.model

data class PushNotificationLegacy(
        private val locKey: String,
        private val locArgs: String,
        private val id: Int,
        private val userName: String?,
        private val userPicture: String?,
        private val preview: String?,
        private val roomTitle: String?,
        private val connectionId: String?,
        private val expiresInHours: Int?
) {

    fun getConnectionId() = connectionId

    fun getExpiresInHours() = expiresInHours

    /**
     * Exposes the id field under a different name.
     */
    fun getNotificationId() = id

    fun getLocArgs() = locArgs

    fun getLocKey() = locKey

    fun getPreview() = preview

    fun getRoomTitle() = roomTitle

    fun getUserName() = userName

    fun getUserPicture() = userPicture
}
