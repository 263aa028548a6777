package com.evdara.d.e.factory

import com.evdara.mapper.review.ReviewListMapper
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.reviews.ReviewDetail
import com.evdara.data.repository.api.ListingDataSource
import f.a.o

class ReviewsRepository(
    private val apiService: BadiApiService,
    private val reviewsMapper: ReviewListMapper

) : ListingDataSource {

    override fun getItems(): o<List<ReviewDetail>>
    {
        // Reads pendingReviews on each call, and the lambda hands the raw response to
        // reviewsMapper.
        return apiService.pendingReviews.m { t -> reviewsMapper.map(t) }
    }
}
