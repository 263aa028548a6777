/*
 * Mutable wrapper around a caller-supplied set of Benefit values; addBenefit and
 * removeSubtypeBenefits together keep at most one CleaningServices entry in it.
 */
package com.evdara.model

import java.io.Serializable

class Benefits(val set: MutableSet<Benefit>) : Serializable {
  // Adding a subtype benefit replaces any subtype benefit already present
  fun addBenefit(benefit: Benefit): Boolean {
    if (benefit is Benefit.CleaningServices) {
      removeSubtypeBenefits()
    }
    // Because removal happens first, adding a CleaningServices already in the set removes it and
    // then returns true from add.
    return set.add(benefit)
  }

  fun containsBenefit(benefit: Benefit) = set.contains(benefit)

  fun hasSubtypeBenefits() = set.filterIsInstance<Benefit.CleaningServices>().isNotEmpty()

  fun removeBenefit(benefit: Benefit) = set.remove(benefit)

  /**
   * filterIsInstance builds a separate list first, so removeAll does not iterate the set it is
   * modifying.
   */
  fun removeSubtypeBenefits() = set.removeAll(set.filterIsInstance<Benefit.CleaningServices>())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Benefits)
      return false
    if (set != other.set)
      return false
    return true
  }

  override fun hashCode(): Int {
    return set.hashCode()
  }

  override fun toString(): String {
    return "Benefits(set=$set)"
  }
}
