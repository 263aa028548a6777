/*
 * Carries a video call id and its status as a remote request.
 */
package com.evdara.feature.video_call.data.entity

data class VideoCallRequestRemote(
        val video_call_id: Int,
        val status: String
)
