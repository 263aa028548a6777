/*
 * Request body pairing a user id with a room id for a recommendation reply.
 */
package com.evdara.feature.recommendations.data.entity

data class RecommendationReplyRequest(
    val user_id: Int,
    val room_id: Int
)
