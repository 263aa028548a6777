/*
 * Sends a user id, a room id and an optional message through ReservationService.fetchReservations,
 * storing all three in fields before the stream is built.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.data.repository.ReservationService
import io.reactivex.observers.DisposableCompletableObserver

class SendRecommendationUseCase(
        private val recommendationsRepository: ReservationService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    private var userId: Int = 0
    private var roomId: Int = 0
    /**
     * May stay null; execute accepts a null message, and it is passed on as is.
     */
    private var message: String? = null

    override fun buildObservable() = recommendationsRepository
            .fetchReservations(userId, roomId, message)

    fun execute(userId: Int, roomId: Int, message: String?, useCaseObserver: DisposableCompletableObserver) {
        this.userId = userId
        this.roomId = roomId
        // All three are assigned before super.execute, since buildObservable reads them from the
        // fields.
        this.message = message
        super.execute(useCaseObserver)
    }
}
