/*
 * Unwraps a remote review response into a list of review details, handing each entry to the
 * injected detail mapper.
 */
package com.evdara.mapper.review

import com.evdara.Mapper
import com.evdara.data.remote.entity.ResponseRemote
import com.evdara.data.remote.entity.review.ReviewsRemote
import com.evdara.reviews.ReviewDetail

class ReviewListMapper(
        private val reviewDetailMapper: ReviewDetailMapper
): Mapper<ResponseRemote<ReviewsRemote>, List<ReviewDetail>> {
    override fun map(item: ResponseRemote<ReviewsRemote>): List<ReviewDetail> {
        // A missing data or reviews field yields an empty list rather than null.
        return item.data?.reviews?.let { reviewDetailMapper.mapList(it) } ?: emptyList()
    }
}
