/*
 * Fetches pending reviews from the API and maps the response into a list of ReviewDetail through
 * ReviewListMapper.
 */
package com.evdara.data.repository.remote

import com.evdara.mapper.review.ReviewListMapper
import com.evdara.reviews.ReviewDetail
import com.evdara.data.repository.api.ListingDataSource
import io.reactivex.Single

class ReviewsRepository(
    private val apiService: BadiApiService,
    private val reviewsMapper: ReviewListMapper

) : ListingDataSource {

    override fun getItems(): Single<List<ReviewDetail>>
    {
        // The mapping runs inside the Single, so it happens only when a subscriber receives the
        // response.
        return apiService.pendingReviews.map { t -> reviewsMapper.map(t) }
    }
}
