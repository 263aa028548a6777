package com.evdara.model

/**
 * One picture of a feed item, held by its url in value. Open so that ListingBase can put a hint
 * and a cta over a picture.
 */
open class FeedPicture(open val value: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedPicture) return false
        return value == other.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Label(value=$value)"
}
