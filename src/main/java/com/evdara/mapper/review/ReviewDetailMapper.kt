/*
 * Copies a remote review entry's id and submit URL into the domain review detail, one item at a
 * time.
 */
package com.evdara.mapper.review

import com.evdara.Mapper
import com.evdara.data.remote.entity.review.ReviewDetailRemote
import com.evdara.reviews.ReviewDetail

class ReviewDetailMapper: Mapper<ReviewDetailRemote, ReviewDetail> {

    override fun map(item: ReviewDetailRemote): ReviewDetail {
        return ReviewDetail(
                item.id,
                item.submit_url
        )
    }
}
