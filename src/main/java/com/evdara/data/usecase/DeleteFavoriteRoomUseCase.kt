/*
 * Removes a room from favorites: execute stores the id, then buildObservable hands it to
 * RoomCreationService.deleteFavorite.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.data.repository.RoomCreationService
import io.reactivex.observers.DisposableCompletableObserver
import kotlin.properties.Delegates

class DeleteFavoriteRoomUseCase(
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource,
        private val roomRepository: RoomCreationService
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Has no initial value, so reading it before execute has assigned one throws
     * IllegalStateException; each later execute overwrites the id used by the next build.
     */
    private var roomId: Int by Delegates.notNull()

    override fun buildObservable() = roomRepository.deleteFavorite(roomId)

    fun execute(roomId: Int, useCaseObserver: DisposableCompletableObserver) {
        this.roomId = roomId
        super.execute(useCaseObserver)
    }
}
