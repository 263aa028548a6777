/*
 * Builds three use cases, each wired from a data repository plus the same EventStreamProvider and
 * EventStreamSource pair. The two stream arguments always go to the constructor in that order
 * after the repository, so one provider and one source serve every use case in this module.
 */
package com.evdara.di.factory

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.billing.RoomDraftRepository
import com.evdara.data.repository.DataRequester
import com.evdara.data.usecase.connection.PageFetchTask
import com.evdara.data.usecase.draft.GetRoomDraftUseCase
import com.evdara.data.usecase.search.GetRoomUseCase

@Suppress("UNUSED")
class ConnectionsModule {

    /**
     * Builds a PageFetchTask from a DataRequester, so this task reads through that repository.
     */
    fun provideConnectionsUseCase(connectionsRepository: DataRequester,
                                  threadExecutor: EventStreamProvider,
                                  postExecutionThread: EventStreamSource): PageFetchTask =
        PageFetchTask(connectionsRepository, threadExecutor, postExecutionThread)


    /**
     * Builds a GetRoomDraftUseCase. It takes the same RoomDraftRepository type as
     * provideRoomFromIdUseCase, so both use cases can share one repository instance.
     */
    fun provideRoomDataUseCase(roomDataRepository: RoomDraftRepository,
                               threadExecutor: EventStreamProvider,
                               postExecutionThread: EventStreamSource): GetRoomDraftUseCase =
        GetRoomDraftUseCase(roomDataRepository, threadExecutor, postExecutionThread)

    fun provideRoomFromIdUseCase(roomDataRepository: RoomDraftRepository,
                                 threadExecutor: EventStreamProvider,
                                 postExecutionThread: EventStreamSource): GetRoomUseCase =
        GetRoomUseCase(roomDataRepository, threadExecutor, postExecutionThread)


}
