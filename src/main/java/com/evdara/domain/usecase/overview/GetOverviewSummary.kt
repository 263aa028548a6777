package com.evdara.domain.usecase.overview

import com.evdara.data.repository.OverviewRepository
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.OverviewSummary
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single

/**
 * Loads the lister overview summary: title, active rooms amount and the sections to show.
 */
class GetOverviewSummary(
    private val overviewRepository: OverviewRepository,
    threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource
) : MaybeUseCase<OverviewSummary>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<OverviewSummary> {
        return overviewRepository.observeOverview()
    }
}
