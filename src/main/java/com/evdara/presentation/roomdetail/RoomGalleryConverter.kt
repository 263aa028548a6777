/*
 * Builds a Room's gallery list: the picture items in order, with any video appended as the last
 * item.
 */
package com.evdara.presentation.roomdetail

import com.evdara.Mapper
import com.evdara.model.Room

class RoomGalleryConverter : Mapper<Room, List<GalleryItemMvp>> {

    override fun transform(room: Room): List<GalleryItemMvp> {
        val photoItems = room.pictures
            .items()
            .map { GalleryItemMvp(it.age(), "picture", it.nationality()) }
        val videoItem = room.video.value()?.run { listOf(GalleryItemMvp(id, "video", thumbnail.nationality())) }
        // For example, 3 pictures plus a video give 4 items, and 3 pictures without a video give
        // 3.
        return videoItem?.let { photoItems + it } ?: photoItems
    }
}
