/*
 * Converts the room-collections API response into a list of RoomCollection domain objects, and
 * maps each collection's rooms through RoomCollectionItemMapper.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.ResponseRemote
import com.evdara.data.remote.entity.roomcollections.RoomCollectionRemote
import com.evdara.data.remote.entity.roomcollections.RoomCollectionsRemote
import com.evdara.model.RoomCollection

class RoomCollectionsMapper(
    private val roomCollectionsItemDataMapper: RoomCollectionItemMapper
) : Mapper<ResponseRemote<RoomCollectionsRemote>, List<RoomCollection>> {

    fun mapRoomCollection(item: RoomCollectionRemote): RoomCollection {
        return with(item) {
            RoomCollection(id, title, description, see_more_url, rooms.let {

                // Wrapping each mapped item in listOf and then flattening gives exactly the
                // mapList result, one entry per room in the same order.
                roomCollectionsItemDataMapper.mapList(it).flatMap {

                    listOf(it)
                }
            })
        }
    }

    override fun map(item: ResponseRemote<RoomCollectionsRemote>): List<RoomCollection> {
        // A missing data or collections field gives an empty list instead of null.
        return item.data?.collections?.map { mapRoomCollection(it) }.orEmpty()
    }
}
