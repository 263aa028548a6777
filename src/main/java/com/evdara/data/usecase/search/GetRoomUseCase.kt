/*
 * Fetches one Room by id from RoomCreationService as a Single and delivers it to a
 * DisposableSingleObserver through the MaybeUseCase base. execute records the id before running
 * the base execute, and buildObservable forwards that recorded id.
 */
package com.evdara.data.usecase.search

import com.evdara.model.Room
import com.evdara.data.repository.RoomCreationService
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetRoomUseCase(
        private val roomRepository: RoomCreationService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<Room>(threadExecutor, postExecutionThread) {

    /**
     * Stays null until execute sets it, and buildObservable passes it to fetchRoom without a
     * check, so the service decides what a null id means.
     */
    private var roomId: Int? = null

    override fun buildObservable(): Single<Room> {
        return roomRepository.fetchRoom(roomId)
    }

    fun execute(roomId: Int, useCaseObserver: DisposableSingleObserver<Room>) {
        this.roomId = roomId
        super.execute(useCaseObserver)
    }
}
