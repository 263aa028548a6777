/*
 * Identifies a stepper step by its icon and title resource ids, with value equality so it can
 * serve as a key in the stepper's map.
 */
package com.evdara.views.stepper

class StepperItem(
        val icon: Int,
        val title: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepperItem) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = icon
        // Example: icon 2 and title 5 hash to 31 * 2 + 5 = 67.
        result = 31 * result + title
        return result
    }

    override fun toString(): String {
        return "StepperItem(icon=$icon, title=$title)"
    }
}
