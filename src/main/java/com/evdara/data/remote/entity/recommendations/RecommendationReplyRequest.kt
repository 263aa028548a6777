/*
 * Pairs an integer user id with a room id, using snake_case names unlike RecommendationReply.
 */
package com.evdara.data.remote.entity.recommendations

data class RecommendationReplyRequest(
    val user_id: Int,
    val room_id: Int
)
