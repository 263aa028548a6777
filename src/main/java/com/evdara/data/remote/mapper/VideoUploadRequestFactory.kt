/*
 * Packs the room id, file extension and orientation into an InitVideoUploadRequest, passing each
 * value through unchanged.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.video.InitVideoUploadRequest

class VideoUploadRequestFactory {

    fun createRequest(roomId: Int, fileExtension: String, orientation: String): InitVideoUploadRequest =
            InitVideoUploadRequest(
                    room_id = roomId,
                    file_extension = fileExtension,
                    orientation = orientation
            )
}
