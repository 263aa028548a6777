/*
 * Declares one remote read that returns all room collections as a list.
 */
package com.evdara.data.repository.api

import com.evdara.model.RoomCollection
import io.reactivex.Single

interface RoomCollectionsRemoteDataSource {

    fun getRoomCollections(): Single<List<RoomCollection>>
}
