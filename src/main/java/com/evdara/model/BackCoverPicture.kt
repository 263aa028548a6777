/*
 * Adds no members; value, category and source go straight to ListingBase.
 */
package com.evdara.model

data class BackCoverPicture(
        override var value: String?,
        override val category: Hint?,
        override val source: Cta?
) : ListingBase(value, category, source)
