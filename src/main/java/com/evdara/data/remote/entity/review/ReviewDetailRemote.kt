/*
 * Holds an id plus a submit_url that may be null.
 */
package com.evdara.data.remote.entity.review

data class ReviewDetailRemote(
    val id: Int,
    val submit_url: String?
)
