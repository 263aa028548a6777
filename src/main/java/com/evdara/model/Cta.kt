/*
 * Describes a call to action by its text, color and optional icon, with value equality over all
 * three fields.
 */
package com.evdara.model

class Cta(val content: String,
          val color: String,
          val icon: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Cta) {
            return false
        }
        // Fields are compared one by one and the first mismatch returns false, so every field must
        // match for equality.
        if (content != other.content) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = HASH_CODE_MULTIPLIER * result + color.hashCode()
        // A null icon hashes to 0 through Kotlin's nullable hashCode extension, so Ctas without an
        // icon still hash consistently with equals.
        result = HASH_CODE_MULTIPLIER * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "Cta(content=$content, color=$color, icon=$icon)"
    }

    companion object {

        private val HASH_CODE_MULTIPLIER = 31
    }
}
