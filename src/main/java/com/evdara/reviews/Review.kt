/*
 * Serializable review record pairing a reviewer with text and a collection time kept as a String.
 */
package com.evdara.reviews

import java.io.Serializable

data class Review(var id: Int, var reviewer: Reviewer, var text: String, var collectedAt: String) :
    Serializable
