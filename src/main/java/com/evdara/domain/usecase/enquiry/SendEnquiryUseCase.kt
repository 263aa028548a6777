/*
 * Sends a room enquiry: sendEnquiry stores the room id, message and save flag, then calls execute,
 * and buildObservable passes those fields to createEnquiry as a Completable.
 */
package com.evdara.domain.usecase.enquiry

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.data.repository.RoomCreationService
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class SendEnquiryUseCase(private val roomRepository: RoomCreationService, threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Stays null until sendEnquiry sets it, so createEnquiry would receive null if buildObservable
     * ran first.
     */
    private var roomId: Int? = null
    /**
     * Because this is lateinit, reading it in buildObservable before sendEnquiry has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: String
    private var saveMessage = true

    override fun buildObservable(): Completable {
        return roomRepository.createEnquiry(roomId, message, saveMessage)
    }

    fun sendEnquiry(roomId: Int, message: String, saveMessage: Boolean, useCaseObserver: DisposableCompletableObserver) {
        this.roomId = roomId
        this.message = message
        this.saveMessage = saveMessage
        super.execute(useCaseObserver)
    }
}
