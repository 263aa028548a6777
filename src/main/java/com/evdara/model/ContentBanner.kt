package com.evdara.model

/**
 * A banner shown among a feed item's pictures at position: its picture url, hint and cta, the
 * action its button runs and the inbox connection that action concerns (may be null).
 */
data class ContentBanner(
        override var value: String?,
        override val category: Hint?,
        override val source: Cta?,
        val position: Int,
        val action: String,
        val connectionId: Int?
) : ListingBase(value, category, source)
