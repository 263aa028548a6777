package com.evdara.model

import java.io.Serializable

/**
 * A section of the overview that is not a [OverviewHeaderSection]
 *
 * @param type the content of the section
 */
class OverviewRegularSection(
    override val type: String
) : Serializable, OverviewSection {

    /**
     * Only the type is compared, so two regular sections of one type are equal, but a header
     * section of that type never is.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OverviewRegularSection) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int = type.hashCode()


    override fun toString(): String {
        return "OverviewRegularSection(type=$type)"
    }
}
