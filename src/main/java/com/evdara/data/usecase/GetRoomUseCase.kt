/*
 * Takes a room id through execute and passes it to RoomCreationService.deleteVideo, returning that
 * call's result as the use case's stream.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.data.repository.RoomCreationService
import io.reactivex.observers.DisposableCompletableObserver

class GetRoomUseCase(
        private val roomRepository: RoomCreationService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Nullable and null until execute runs, so a build before any execute passes null to
     * deleteVideo.
     */
    private var roomId: Int? = null

    override fun buildObservable() = roomRepository.deleteVideo(roomId)

    fun execute(roomId: Int, useCaseObserver: DisposableCompletableObserver) {
        this.roomId = roomId
        super.execute(useCaseObserver)
    }
}
