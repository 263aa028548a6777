/*
 * Holds one bullet entry's text, color and icon as a body item tagged with the Bullet item type,
 * and gives it value equality over those three strings.
 */
package com.evdara.model

class BulletBodyItem(val content: String,
                     val color: String,
                     val icon: String
) : BodyItem(ItemType.Bullet) {

    /**
     * Equality compares only content, color and icon; the item type handed to the base class plays
     * no part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BulletBodyItem) {
            return false
        }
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
        // Hashes the three fields in the same order equals compares them, so equal items always
        // produce the same hash.
        var result = content.hashCode()
        result = HASH_CODE_MULTIPLIER * result + color.hashCode()
        result = HASH_CODE_MULTIPLIER * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "BulletBodyItem(content=$content, color=$color, icon=$icon)"
    }

    companion object {

        private val HASH_CODE_MULTIPLIER = 31
    }
}
