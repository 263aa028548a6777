/*
 * Passes room collection requests straight to the remote source and returns its Single of
 * collections unchanged.
 */
package com.evdara.data.repository

import com.evdara.model.RoomCollection
import com.evdara.data.repository.api.RoomCollectionsRemoteDataSource
import io.reactivex.Single

class RoomCollectionsRepository(
    private val roomCollectionsRemoteDataSource: RoomCollectionsRemoteDataSource
) {

    fun getRoomCollections(): Single<List<RoomCollection>> = roomCollectionsRemoteDataSource.getRoomCollections()
}
