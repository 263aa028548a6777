/*
 * Holds what one video call needs: credentials, a sequence number, both users' identities and a
 * call length limit in minutes, serializable as a whole.
 */
package com.evdara.di.core

import com.evdara.model.PersonalDetails
import java.io.Serializable

data class VideoCall(
        val id: Int?,
        val appKey: String,
        val signature: String,
        val sequence: Long,
        val currentUserId: String,
        val otherUserId: String,
        val otherUserName: String,
        val otherUserPicture: PersonalDetails,
        val allowedLengthInMinutes: Int
) : Serializable
