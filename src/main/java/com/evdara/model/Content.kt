/*
 * A TypedItem pairing a SimpleState type with content text and an optional icon, compared, hashed
 * and printed by hand over all three.
 */
package com.evdara.model

class Content(
    private val type3: SimpleState,
    val content: String,
    val icon: String?
) : TypedItem(type3) {

    /**
     * Returns type3, the same value handed to TypedItem.
     */
    override val type: SimpleState
        get() = type3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Content) return false
        if (type != other.type) return false
        if (content != other.content) return false
        if (icon != other.icon) return false
        return true
    }

    /**
     * A null icon adds 0, so two iconless items with equal type and content hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Content(type=$type, content=$content, icon=$icon)"
    }
}
