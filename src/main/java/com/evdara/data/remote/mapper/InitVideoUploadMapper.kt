/*
 * Copies the video id and the presigned upload URL from the remote upload-initialisation response
 * into a VideoUploadInitialization, in that constructor order.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.video.InitVideoUploadRemote
import com.evdara.data.model.video.VideoUploadInitialization

class InitVideoUploadMapper : Mapper<InitVideoUploadRemote, VideoUploadInitialization> {
    override fun map(initVideoUploadRemote: InitVideoUploadRemote): VideoUploadInitialization {
        return VideoUploadInitialization(
                initVideoUploadRemote.video_id,
                initVideoUploadRemote.presign_url
        )

    }
}
