/*
 * Fetches a list of rooms for a room id: execute stores the id, and buildObservable passes it to
 * RoomCreationService.fetchRoomList.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.Room
import com.evdara.data.repository.RoomCreationService
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetSuggestedRoomsUseCase(
        private val roomRepository: RoomCreationService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<List<Room>>(threadExecutor, postExecutionThread) {

    /**
     * Starts at 0, so a build before any execute asks fetchRoomList for room 0; each execute
     * overwrites it.
     */
    private var roomId: Int = 0

    override fun buildObservable(): Single<List<Room>> = roomRepository.fetchRoomList(roomId)

    /**
     * buildObservable reads roomId from the field, so it is assigned before super.execute.
     */
    fun execute(roomId: Int, useCaseObserver: DisposableSingleObserver<List<Room>>) {
        this.roomId = roomId
        super.execute(useCaseObserver)
    }
}
