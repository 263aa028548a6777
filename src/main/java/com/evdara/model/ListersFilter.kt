/*
 * Wraps a mutable set of ListedByFilter choices that callers add to, query and remove from;
 * equality and hashing follow the set's current contents.
 */
package com.evdara.model

import java.io.Serializable

class ListersFilter(val set: MutableSet<ListedByFilter> = mutableSetOf()) : Serializable {

    fun addBenefitFilter(benefitFilter: ListedByFilter) = set.add(benefitFilter)

    fun hasBenefitFilter(benefitFilter: ListedByFilter) = set.contains(benefitFilter)

    fun isEmpty(): Boolean = set.isEmpty()

    fun removeBenefitFilter(benefitFilter: ListedByFilter) = set.remove(benefitFilter)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ListersFilter) return false

        if (set != other.set) return false

        return true
    }

    override fun hashCode(): Int = set.hashCode()

    override fun toString(): String = "ListersFilter(set=$set)"

    companion object {
        /**
         * Returns a filter with rooms and community selected; each call builds a fresh set, so
         * changes to one default never reach another.
         */
        fun createDefault(): ListersFilter {
            return ListersFilter(mutableSetOf(ListedByFilter.ListedByRooms, ListedByFilter.ListedByCommunity))
        }
    }

}
