/*
 * Value holder nesting one ReviewerRemote; collected_at stays a raw String, not a parsed time.
 */
package com.evdara.data.remote.entity.review

data class ReviewRemote (
    val id: Int,
    val reviewer: ReviewerRemote,
    val text: String,
    val collected_at: String
)
