/*
 * Maps a map marker result to a MarkerItem, carrying over the room id, latitude and longitude
 * unchanged.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.MarkerResults
import com.evdara.model.MarkerItem

class MarkerResultsMapper : Mapper<MarkerResults, MarkerItem> {

    override fun transform(item: MarkerResults): MarkerItem = MarkerItem(
            roomId = item.room_id,
            lat = item.lat,
            lng = item.lng
    )
}
