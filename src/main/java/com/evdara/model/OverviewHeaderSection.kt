package com.evdara.model

import java.io.Serializable

/**
 * The header content of the overview
 *
 * @param type the content of the section
 * @param title the title of the section
 * @param description the description of the section
 */
class OverviewHeaderSection(
    override val type: String,
    val title: String?,
    val description: String?
) : Serializable, OverviewSection {

    /**
     * Two sections are equal only when type, title and description all match, and two null titles
     * or descriptions count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OverviewHeaderSection) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null title or description adds 0, which keeps the hash consistent with equals.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OverviewHeaderSection(type=$type, title=$title, description=$description)"
    }


}
