/*
 * Mutable, serializable set of benefit filters with add, lookup and remove helpers; equality and
 * hashing follow the wrapped set.
 */
package com.evdara.model

import java.io.Serializable

/**
 * Defaults to a new empty set; when the set is empty, hasNoUnknownFilters also returns true.
 */
class BenefitsFilter(val set: MutableSet<BenefitFilter> = mutableSetOf()) : Serializable {
  fun addFilter(benefitFilter: BenefitFilter) = set.add(benefitFilter)

  fun containsFilter(benefitFilter: BenefitFilter) = set.contains(benefitFilter)

  // True when the set holds no filter other than unknown ones
  fun hasNoUnknownFilters() = set.filter { it !is BenefitFilter.Unknown }.isEmpty()

  fun removeFilter(benefitFilter: BenefitFilter) = set.remove(benefitFilter)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BenefitsFilter)
      return false
    if (set != other.set)
      return false
    return true
  }

  override fun hashCode(): Int {
    return set.hashCode()
  }

  override fun toString(): String {
    return "BenefitsFilter(set=$set)"
  }
}
