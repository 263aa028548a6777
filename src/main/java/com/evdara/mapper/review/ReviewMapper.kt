/*
 * Builds a domain review from a remote one, passing the nested reviewer through the reviewer
 * mapper and copying id, text and collection time.
 */
package com.evdara.mapper.review

import com.evdara.Mapper
import com.evdara.data.remote.entity.review.ReviewRemote
import com.evdara.reviews.Review

class ReviewMapper(
        private val reviewerMapper: ReviewerMapper
) : Mapper<ReviewRemote, Review> {

    override fun map(item: ReviewRemote): Review {
        return Review(
                item.id,
                reviewerMapper.map(item.reviewer),
                item.text,
                item.collected_at
        )
    }
}
