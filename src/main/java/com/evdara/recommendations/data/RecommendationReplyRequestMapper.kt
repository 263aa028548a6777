/*
 * Copies the user id and room id of a recommendation reply into the request body that the
 * repository sends to the reject endpoint. No other fields are carried over.
 */
package com.evdara.recommendations.data

import com.evdara.Mapper
import com.evdara.feature.recommendations.data.entity.RecommendationReplyRequest
import com.evdara.recommendations.domain.RecommendationReply

class RecommendationReplyRequestMapper : Mapper<RecommendationReply, RecommendationReplyRequest> {

    override fun map(item: RecommendationReply): RecommendationReplyRequest {
        return RecommendationReplyRequest(item.userId, item.roomId)
    }
}
