/*
 * Holds an analytics event's name and optional parameter map, with value equality over both
 * fields.
 */
package com.evdara.analytics

class AnalyticsEvent(val name: String, val params: HashMap<String, Any?>? = defaultParams) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false

        if (name != other.name) return false
        // Map equality compares entries, so two events with equal contents match, and two null
        // maps also match.
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Event(name=$name, params=$params)"
    }
}
