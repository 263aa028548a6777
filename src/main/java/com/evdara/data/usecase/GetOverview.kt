/*
 * Passes the repository's observeStatus Single through unchanged as an Optional of String; the use
 * case takes no input and keeps no state.
 */
package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.model.Optional
import com.evdara.data.repository.OverviewRepository
import io.reactivex.Single

class GetOverview(
    private val overviewRepository: OverviewRepository,
    threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource
) : MaybeUseCase<Optional<String>>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<Optional<String>> {
        return overviewRepository.observeStatus()
    }
}
