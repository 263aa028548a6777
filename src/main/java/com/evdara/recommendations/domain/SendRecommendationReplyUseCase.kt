/*
 * Sends a recommendation reply through the repository as a Completable. execute saves the reply in
 * a field and then passes the observer to ObservableUseCase, and buildObservable reads that field,
 * so the two calls share state.
 */
package com.evdara.recommendations.domain

import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

class SendRecommendationReplyUseCase(
        private val recommendationsRepository: RecommendationsRepository,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource)
    : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * lateinit: reading it before execute has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendationReply: RecommendationReply

    override fun buildObservable(): Completable {
        return recommendationsRepository.sendRecommendationReply(recommendationReply)
    }

    fun execute(recommendationReply: RecommendationReply, useCaseObserver: DisposableCompletableObserver) {
        // Set before super.execute so that the Completable built during it sends this reply.
        this.recommendationReply = recommendationReply
        super.execute(useCaseObserver)
    }

}
