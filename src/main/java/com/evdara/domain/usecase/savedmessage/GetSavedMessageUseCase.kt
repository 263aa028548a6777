/*
 * Fetches a SavedMessage through the room creation service's fetchAll call. The use case takes no
 * input, so buildObservable returns that Single directly to the base use case.
 */
package com.evdara.domain.usecase.savedmessage

import com.evdara.data.repository.RoomCreationService
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.messages.SavedMessage
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single

class GetSavedMessageUseCase(private val roomRepository: RoomCreationService,
                             threadExecutor: EventStreamProvider,
                             postExecutionThread: EventStreamSource) : MaybeUseCase<SavedMessage>(threadExecutor, postExecutionThread) {


    override fun buildObservable(): Single<SavedMessage> {
        return roomRepository.fetchAll()
    }


}
