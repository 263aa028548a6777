/*
 * Loads one page of Room results for a room id via fetchNextPage, and can reset the repository's
 * pagination first. Execute stores the id and the invalidating flag before the base execute,
 * because buildObservable reads both.
 */
package com.evdara.domain.usecase.premium

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.Room
import com.evdara.data.repository.PremiumRepository
import kotlin.properties.Delegates

class GetRoomPremiumFeaturesUseCase(private val premiumRepository: PremiumRepository,
                                    threadExecutor: EventStreamProvider,
                                    postExecutionThread: EventStreamSource)
    : MaybeUseCase<List<Room>>(threadExecutor, postExecutionThread) {

    private var roomId: Int by Delegates.notNull()
    private var invalidating: Boolean by Delegates.notNull()

    override fun buildObservable(): io.reactivex.Single<List<Room>> {
        // resetPagination runs as soon as the stream is built, not on subscription. A true flag
        // therefore restarts paging before the next page is requested.
        if (invalidating) {
            premiumRepository.resetPagination()
        }
        return premiumRepository.fetchNextPage(roomId)
    }

    fun execute(roomId: Int, invalidating: Boolean, useCaseObserver: io.reactivex.observers.DisposableSingleObserver<List<Room>>) {
        this.roomId = roomId
        this.invalidating = invalidating
        super.execute(useCaseObserver)
    }

    companion object {

    }
}
