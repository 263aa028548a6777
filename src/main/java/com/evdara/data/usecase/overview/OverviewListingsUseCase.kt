/*
 * A use case with no input: each run hands the base class the Single from the repository's
 * observeSummaries().
 */
package com.evdara.data.usecase.overview

import com.evdara.data.repository.OverviewRepository
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.ActivityFilter
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single

/**
 * Loads the listings statuses that the overview progress section shows.
 */
class OverviewListingsUseCase(
    private val overviewRepository: OverviewRepository,
    threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource
) : MaybeUseCase<@JvmSuppressWildcards List<ActivityFilter>>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<List<ActivityFilter>> {
        return overviewRepository.observeSummaries()
    }
}
