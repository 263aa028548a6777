/*
 * Serializable filter keys for benefits: four fixed singletons plus Unknown, which wraps any other
 * key, with equality based on runtime class and key.
 */
package com.evdara.model

import java.io.Serializable

sealed class BenefitFilter(open val key: String) : Serializable {
  object RentalContract : BenefitFilter("rental_contract")
  object Maintenance : BenefitFilter("maintenance")
  object RegistrationAvailable : BenefitFilter("registration_available")
  object CleaningServices : BenefitFilter("cleaning_services")
  /**
   * Unknown overrides key and supplies its own equality, so two Unknown values with the same key
   * string compare and hash equal.
   */
  class Unknown(override val key: String) : BenefitFilter(key) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Unknown) return false

      if (key != other.key) return false

      return true
    }

    override fun hashCode(): Int {
      return key.hashCode()
    }

    override fun toString(): String {
      return "Unknown(key=$key)"
    }
  }

  /**
   * For the singletons this reduces to identity, since each object is the only instance of its
   * class.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as BenefitFilter

    if (key != other.key) return false

    return true
  }

  override fun hashCode(): Int {
    return key.hashCode()
  }
}
