package com.evdara.domain.usecase.overview

import com.evdara.data.repository.OverviewRepository
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.SearchResult2
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single

/**
 * Loads the lister overview summary: title, active rooms amount and the sections to show.
 */
class GetOverviewSummary(
    private val overviewRepository: OverviewRepository,
    threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource
) : MaybeUseCase<SearchResult2>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<SearchResult2> {
        return overviewRepository.observeOverview()
    }
}
