/*
 * Fetches room collections from the API and converts them with RoomCollectionsMapper, which yields
 * an empty list when the response has no collections.
 */
package com.evdara.data.repository.remote

import com.evdara.data.remote.mapper.RoomCollectionsMapper
import com.evdara.model.RoomCollection
import com.evdara.data.repository.api.RoomCollectionsRemoteDataSource
import io.reactivex.Single

class RoomCollectionsRepository(
    private val apiService : BadiApiService,
    private val roomCollectionsDataMapper: RoomCollectionsMapper
) : RoomCollectionsRemoteDataSource {

    override fun getRoomCollections(): Single<List<RoomCollection>> {
        return with(apiService) {
            // roomCollections is the apiService property brought into scope by with.
            roomCollections.map { t ->
                roomCollectionsDataMapper.map(t)
            }
        }
    }

}
