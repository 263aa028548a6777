/*
 * Fetches the list of ReviewDetail items from the listing data source as a Single. The use case
 * takes no input, so buildObservable hands the data source's getItems result straight to the base
 * use case.
 */
package com.evdara.domain.usecase.interactors

import com.evdara.data.repository.api.ListingDataSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.reviews.ReviewDetail
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single

class GetReviewsUseCase(private val reviewsRemoteDataSource: ListingDataSource,
                        threadExecutor: EventStreamProvider,
                        postExecutionThread: EventStreamSource) : MaybeUseCase<List<ReviewDetail>>(threadExecutor, postExecutionThread) {

    override fun buildObservable(): Single<List<ReviewDetail>> = reviewsRemoteDataSource.getItems()
}
