/*
 * Builds the core VideoCall from a remote response, delegating the nested picture to the injected
 * PictureMapper. All other fields pass through unchanged.
 */
package com.evdara.feature.video_call.data.factory

import com.evdara.Mapper
import com.evdara.data.remote.mapper.PictureMapper
import com.evdara.di.core.VideoCall
import com.evdara.feature.video_call.data.entity.VideoCallResponseRemote

class VideoCallResponseMapper(
        private val pictureMapper: PictureMapper
) : Mapper<VideoCallResponseRemote, VideoCall> {
    /**
     * The arguments are positional, so this order must match the VideoCall constructor.
     */
    override fun transform(item: VideoCallResponseRemote) = VideoCall(
            item.id,
            item.app_key,
            item.signature,
            item.sequence.toLong(),
            item.current_user_id,
            item.other_user_id,
            item.other_user_name,
            pictureMapper.map(item.other_user_picture),
            item.allowed_length_in_minutes
    )
}
