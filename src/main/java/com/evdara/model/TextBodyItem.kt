/*
 * A body item always of type Text; equality and hash use only its content, so two items with the
 * same text are equal.
 */
package com.evdara.model

class TextBodyItem(
    val content: String
) : BodyItem(ItemType.Text) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBodyItem) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "TextBodyItem(content=$content)"
    }
}
