/*
 * Loads one overview room. execute(position, observer) stores the index in a per-instance field
 * and then hands off to the base execute. buildObservable reads that field to ask the repository
 * for the room at that index.
 */
package com.evdara.data.usecase.overview

import com.evdara.data.repository.OverviewRepository
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.Room
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * Loads the room card at one position of the overview rooms section.
 */
class OverviewRoomsUseCase(
    private val overviewRepository: OverviewRepository,
    threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource
) : MaybeUseCase<Room>(threadExecutor, postExecutionThread) {

    /**
     * Starts at 0, so the inherited execute(observer), used without a position, loads position 0;
     * each call to the overload overwrites it.
     */
    private var position: Int = 0

    override fun buildObservable(): Single<Room> {
        return overviewRepository.observeRoomAt(position)
    }

    fun execute(position: Int, useCaseObserver: DisposableSingleObserver<Room>) {
        // Set before super.execute, so any stream built from buildObservable after this point uses
        // this index and not the previous one.
        this.position = position
        super.execute(useCaseObserver)
    }
}
