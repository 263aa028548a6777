/*
 * Holds the remote video call response, with the other user's picture nested as a PictureRemote.
 */
package com.evdara.feature.video_call.data.entity

import com.evdara.data.remote.entity.PictureRemote

/**
 * The sequence field arrives as text and is converted to Long when mapped.
 */
data class VideoCallResponseRemote(
        val id: Int,
        val app_key: String,
        val signature: String,
        val sequence: String,
        val current_user_id: String,
        val other_user_id: String,
        val other_user_name: String,
        val other_user_picture: PictureRemote,
        val allowed_length_in_minutes: Int
)
