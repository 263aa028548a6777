/*
 * Exposes the injected remote ReviewsRepository as a ListingDataSource, returning that same
 * instance.
 */
package com.evdara.di.factory

import com.evdara.data.repository.remote.ReviewsRepository
import com.evdara.data.repository.api.ListingDataSource

class ReviewsModule {

    fun provideReviewsRepository(reviewsServer: ReviewsRepository): ListingDataSource = reviewsServer
}
