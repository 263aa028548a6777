/*
 * Loads a single RoomDraft2 by id from the room creation service: loadDraft stores the id in a
 * field and then starts the base use case, and buildObservable reads that field to request the
 * draft.
 */
package com.evdara.data.usecase.draft

import com.evdara.data.repository.RoomCreationService
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.presentation.roomcreation.view.RoomDraft2
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetRoomDraftUseCase(private val roomRepository: RoomCreationService,
                          threadExecutor: EventStreamProvider,
                          postExecutionThread: EventStreamSource) : MaybeUseCase<RoomDraft2>(threadExecutor, postExecutionThread) {

    /**
     * Null until loadDraft runs, and passed as is to fetchDraft; each call to loadDraft overwrites
     * it.
     */
    private var draftId: Int? = null


    fun loadDraft(draftId: Int, useCaseObserver: DisposableSingleObserver<RoomDraft2>) {
        this.draftId = draftId
        super.execute(useCaseObserver)
    }


    override fun buildObservable(): Single<RoomDraft2> {
        return roomRepository.fetchDraft(draftId)
    }


}
