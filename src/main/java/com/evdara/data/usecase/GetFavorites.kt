/*
 * Loads favorites from the repository, with an optional refresh that resets the repository session
 * first. Whichever execute variant is called sets the invalidated flag. The flag is read when the
 * stream is subscribed, and it decides whether clearSession runs before fetchRoomsWithRates.
 */
package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.model.Favorite
import com.evdara.data.repository.RoomCreationService
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.observers.DisposableSingleObserver

class GetFavorites(
        threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource,
        private val roomRepository: RoomCreationService
) : MaybeUseCase<List<Favorite>>(
        threadExecutor,
        postExecutionThread
) {
    private var invalidated = false

    override fun buildObservable(): Single<List<Favorite>> {
        // defer postpones fetchFavorites until subscription, so the flag check and the
        // clearSession side effect happen then, not when the Single is built.
        return Single.defer { fetchFavorites() }
    }

    // On a refresh the repository is reset before the favorites are read.
    private fun fetchFavorites(): SingleSource<List<Favorite>> {
        if (invalidated) roomRepository.clearSession()
        return roomRepository.fetchRoomsWithRates()
    }

    override fun execute(observer: DisposableSingleObserver<List<Favorite>>) {
        // The flag is reset explicitly, because a value left true by an earlier refresh would
        // otherwise clear the session again.
        invalidated = false
        super.execute(observer)
    }

    fun executeRefreshing(observer: DisposableSingleObserver<List<Favorite>>) {
        invalidated = true
        super.execute(observer)
    }

}
