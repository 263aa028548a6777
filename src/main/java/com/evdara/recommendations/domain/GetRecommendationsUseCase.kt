/*
 * Fetches the recommended search preferences for one room as a single list. execute stores the
 * room id in a field and then hands the observer to MaybeUseCase, and buildObservable reads that
 * field, so the instance keeps only the latest room id.
 */
package com.evdara.recommendations.domain

import com.evdara.model.SearchPreferences
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver as DisposableObserver
import kotlin.properties.Delegates

class GetRecommendationsUseCase(private val recommendationsRepository: RecommendationsRepository,
                                threadExecutor: EventStreamProvider,
                                postExecutionThread: EventStreamSource)
    : MaybeUseCase<List<SearchPreferences>>(threadExecutor, postExecutionThread) {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before execute assigns it.
     */
    private var roomId by Delegates.notNull<Int>()

    override fun buildObservable(): Single<List<SearchPreferences>> {
        // firstOrError keeps only the first emitted list; a stream that completes empty ends in
        // NoSuchElementException.
        return recommendationsRepository.getRecommendations(roomId).firstOrError()
    }

    fun execute(roomId: Int, useCaseObserver: DisposableObserver<List<SearchPreferences>>) {
        // Assigned before super.execute so that any buildObservable call made during it reads this
        // room id.
        this.roomId = roomId
        super.execute(useCaseObserver)
    }

}
