/*
 * Fetches a room's description translation for a given room id and language. execute stores both
 * values and hands the observer to the base class; buildObservable passes them to the repository's
 * fetchRoomCount.
 */
package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.model.RoomDescriptionTranslation
import com.evdara.data.repository.RoomCreationService
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetRoomTranslation(
    private val roomRepository: RoomCreationService,
    threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource
) : MaybeUseCase<RoomDescriptionTranslation>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * -1 is the value before any execute call, and it is passed through unchecked.
     */
    private var roomId: Int = -1
    private lateinit var language: String

    override fun buildObservable(): Single<RoomDescriptionTranslation> {
        // The fields are read eagerly here; if execute has not set language yet, accessing it
        // throws UninitializedPropertyAccessException.
        return roomRepository.fetchRoomCount(roomId, language)
    }

    fun execute(roomId: Int, language: String, useCaseObserver: DisposableSingleObserver<RoomDescriptionTranslation>) {
        this.roomId = roomId
        this.language = language
        super.execute(useCaseObserver)
    }
}
