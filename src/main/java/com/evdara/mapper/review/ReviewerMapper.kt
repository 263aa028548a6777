/*
 * Builds a domain reviewer from a remote one, copying id and first name and converting the cover
 * picture with the injected picture mapper.
 */
package com.evdara.mapper.review

import com.evdara.Mapper
import com.evdara.data.remote.entity.review.ReviewerRemote
import com.evdara.data.remote.mapper.PictureMapper
import com.evdara.reviews.Reviewer

class ReviewerMapper(
        private val pictureMapper: PictureMapper
) : Mapper<ReviewerRemote, Reviewer> {

    override fun map(item: ReviewerRemote): Reviewer {
        return Reviewer(
                item.id,
                item.first_name,
                pictureMapper.map(item.cover_picture)
        )
    }
}
