/*
 * Holds the same two integer ids as RecommendationReplyRequest, but with camelCase property names.
 */
package com.evdara.data.remote.entity.recommendations

data class RecommendationReply(val userId: Int, val roomId: Int)
