/*
 * Two types named RoomCollectionsRepository are imported from different packages. The remote one
 * is renamed RoomCollectionsFactoryRepository so both can be used here. The use case reads through
 * the non-aliased repository, and the aliased remote instance is handed out as a
 * RoomCollectionsRemoteDataSource.
 */
package com.evdara.di.factory

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.data.repository.remote.RoomCollectionsRepository as RoomCollectionsFactoryRepository
import com.evdara.data.repository.RoomCollectionsRepository
import com.evdara.data.repository.api.RoomCollectionsRemoteDataSource
import com.evdara.data.usecase.GetRoomCollections

@Suppress("UNUSED")
class RoomCollectionsModule {

    /**
     * Builds GetRoomCollections on the data.repository RoomCollectionsRepository, not the aliased
     * remote one.
     */
    fun provideRoomCollectionsUseCase(roomCollectionsRepository: RoomCollectionsRepository,
                                  threadExecutor: EventStreamProvider,
                                  postExecutionThread: EventStreamSource): GetRoomCollections =
        GetRoomCollections(roomCollectionsRepository, threadExecutor, postExecutionThread)

    /**
     * Returns the aliased remote repository unchanged, typed as RoomCollectionsRemoteDataSource.
     */
    fun provideRoomCollectionsRepository(roomCollectionsServer: RoomCollectionsFactoryRepository): RoomCollectionsRemoteDataSource =
        roomCollectionsServer
}
