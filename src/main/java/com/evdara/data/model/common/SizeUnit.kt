/*
 * An immutable value that pairs an integer size with the text shown for it; two instances are
 * equal only when both value and displayText match.
 */
package com.evdara.data.model.common

class SizeUnit(val value: Int, val displayText: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeUnit) return false
        if (this.value != other.value) return false
        if (this.displayText != other.displayText) return false
        return true
    }

    /**
     * For example, value 3 gives 93 plus the hash of displayText.
     */
    override fun hashCode(): Int {
        var result = this.value * 31
        result += this.displayText.hashCode()
        return result
    }

    override fun toString(): String = "SizeUnit(value=$value, displayText=$displayText)"
}
