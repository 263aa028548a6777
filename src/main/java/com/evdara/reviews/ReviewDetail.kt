/*
 * Serializable pairing of a review id with an optional submit URL.
 */
package com.evdara.reviews

import java.io.Serializable

data class ReviewDetail(var id: Int, val submitUrl: String?) : Serializable
