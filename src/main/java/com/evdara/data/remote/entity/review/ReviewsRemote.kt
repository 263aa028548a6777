/*
 * Wraps a list of ReviewDetailRemote items; the list itself is non-null.
 */
package com.evdara.data.remote.entity.review

data class ReviewsRemote(
    val reviews: List<ReviewDetailRemote>
)
