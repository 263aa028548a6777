package com.evdara.model

/**
 * Overrides Label's name as a mutable property, and category and source may be null.
 */
abstract class ListingBase(override var value: String?, open val category: Hint?, open val source: Cta?) : Label(value)
