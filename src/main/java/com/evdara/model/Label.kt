/*
 * Models a serializable label whose id, background color, icon and description are optional, and
 * gives it field-by-field value equality.
 */
package com.evdara.model

import java.io.Serializable

/**
 * Represents a label
 */
class Label(val id: String? = null,
            val content: String,
            val color: String,
            val backgroundColor: String?,
            val icon: String?,
            val description: LabelDescription? = null
) : Serializable {

    /**
     * Two labels are equal only when all six fields match, so labels with the same content but
     * different ids count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Label) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (content != other.content) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // id, backgroundColor, icon and description may be null, and Kotlin's nullable hashCode
        // gives 0 for them; for example, with a null id the result starts at 0 and then becomes 31
        // times 0 plus the content hash.
        var result = id.hashCode()
        result = HASH_CODE_MULTIPLIER * result + content.hashCode()
        result = HASH_CODE_MULTIPLIER * result + color.hashCode()
        result = HASH_CODE_MULTIPLIER * result + backgroundColor.hashCode()
        result = HASH_CODE_MULTIPLIER * result + icon.hashCode()
        result = HASH_CODE_MULTIPLIER * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "Label(id=$id, content=$content, color=$color, backgroundColor=$backgroundColor, icon=$icon, description=$description)"
    }

    companion object {

        private val HASH_CODE_MULTIPLIER = 31
    }
}
