/*
 * Value pairing a user id with a room id, sent as a recommendation reply.
 */
package com.evdara.recommendations.domain

data class RecommendationReply(val userId: Int, val roomId: Int)
