/*
 * Holds two integer values, title and description, as a timeline item whose equality and hash
 * depend only on that pair.
 */
package com.evdara.presentation.visit

class ComplexEvent(val title: Int, val description: Int) : VisitTimelineItem() {
    override fun toString(): String {
        return "ComplexEvent(title=$title, description=$description)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComplexEvent) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title
        // For title 2 and description 5, the hash is 31 * 2 + 5 = 67.
        result = 31 * result + description
        return result
    }

}
