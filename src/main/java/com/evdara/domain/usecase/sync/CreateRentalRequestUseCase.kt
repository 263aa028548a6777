/*
 * Builds a RoomRental from the stored guest count and date, then passes it with the room id to
 * fetchRoomStats and emits the resulting RentedRoom. Execute normalizes the guest count and stores
 * all three values before the base execute runs.
 */
package com.evdara.domain.usecase.sync

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.room.RoomRental
import com.evdara.model.RentedRoom
import com.evdara.data.repository.RoomCreationService
import java.util.Date

class CreateRentalRequestUseCase(threadExecutor: EventStreamProvider,
                                 postExecutionThread: EventStreamSource,
                                 private val roomRepository: RoomCreationService
) : MaybeUseCase<RentedRoom>(threadExecutor, postExecutionThread) {

    private var roomId: Int? = null
    private var guestCount: Int? = null
    private var requestDate: Date? = null

    override fun buildObservable(): io.reactivex.Single<RentedRoom> {
        val request = RoomRental.create(guestCount, requestDate)
        // roomId is set only by execute, so the !! throws NullPointerException if the stream is
        // built before execute.
        return roomRepository.fetchRoomStats(roomId!!, request)
    }

    fun execute(roomId: Int, guestCount: Int, requestDate: Date?, useCaseObserver: io.reactivex.observers.DisposableSingleObserver<RentedRoom>) {
        this.roomId = roomId
        // -1 means no guest count was given
        this.guestCount = if (guestCount == -1) null else guestCount
        this.requestDate = requestDate

        this.execute(useCaseObserver)
    }

    companion object {

    }
}
