package com.evdara.model

/**
 * Overrides FeedPicture's name as a mutable property, and category and source may be null.
 */
abstract class ListingBase(override var value: String?, open val category: Hint?, open val source: Cta?) : FeedPicture(value)
