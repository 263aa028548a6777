/*
 * Turns a core VideoCallRequest into the remote request payload.
 */
package com.evdara.feature.video_call.data.factory

import com.evdara.Mapper
import com.evdara.di.core.VideoCallRequest
import com.evdara.feature.video_call.data.entity.VideoCallRequestRemote

class VideoCallRequestMapper : Mapper<VideoCallRequest, VideoCallRequestRemote> {
    /**
     * The arguments are positional, so the order must match the constructor: id goes into
     * video_call_id, then status.
     */
    override fun transform(item: VideoCallRequest) = VideoCallRequestRemote(
            item.id,
            item.status
    )
}
