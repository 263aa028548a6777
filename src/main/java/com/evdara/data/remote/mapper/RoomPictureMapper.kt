/*
 * Builds a Video from the remote video, using the first room picture as its thumbnail or
 * PersonalDetails.empty() when the list is empty; a null remote video gives null.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.VideoRemote
import com.evdara.model.PersonalDetails
import com.evdara.model.RoomList
import com.evdara.model.Video
import com.evdara.model.VideoStatus

class RoomPictureMapper {
    fun toRoomPicture(remote: VideoRemote?, roomPictures: RoomList): Video? {
        return if (remote == null) null else {
            val thumbnail = if (roomPictures.isEmpty()) PersonalDetails.empty() else roomPictures.first()
            Video(remote.id,
                    VideoStatus(remote.status),
                    remote.url,
                    thumbnail)
        }
    }
}
