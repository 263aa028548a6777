/*
 * Use case that loads the available listing actions once, taking a single list from the
 * repository's stream.
 */
package com.evdara.listingflow.action

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import io.reactivex.Single

class GetListingActions constructor(
        private val actionsRepository: ActionsRepository,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<List<ListingAction>>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<List<ListingAction>> {
        // firstOrError keeps only the first emitted list and then disposes the source. A stream
        // that completes without emitting fails with NoSuchElementException.
        return actionsRepository.getActions().firstOrError()
    }
}
