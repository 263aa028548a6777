/*
 * Returns the repository's list of room collections unchanged; buildObservable takes no
 * parameters, keeps no state and simply returns the repository Single.
 */
package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.model.RoomCollection
import com.evdara.data.repository.RoomCollectionsRepository
import io.reactivex.Single

class GetRoomCollections(
        private val roomCollectionsRepository: RoomCollectionsRepository,
        threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource
) : MaybeUseCase<List<RoomCollection>>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<List<RoomCollection>> {
        return roomCollectionsRepository.getRoomCollections()
    }
}
