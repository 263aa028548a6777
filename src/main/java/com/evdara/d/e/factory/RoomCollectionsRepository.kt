package com.evdara.d.e.factory

import com.evdara.data.remote.mapper.RoomCollectionsMapper
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.model.RoomCollection
import com.evdara.data.repository.api.RoomCollectionsRemoteDataSource
import f.a.o

class RoomCollectionsRepository(
    private val apiService : BadiApiService,
    private val roomCollectionsDataMapper: RoomCollectionsMapper
) : RoomCollectionsRemoteDataSource {

    override fun getRoomCollections(): o<List<RoomCollection>> {
        return with(apiService) {
            // roomCollections resolves against apiService inside with. The lambda hands the raw
            // response to roomCollectionsDataMapper, which yields an empty list when data is
            // missing.
            roomCollections.m { t ->
                roomCollectionsDataMapper.map(t)
            }
        }
    }

}
