/*
 * Models listing benefits as a closed set of keyed singletons, with cleaning frequencies under a
 * nested sealed branch and any other key held by UnknownBenefit. Equality and hashing use class
 * and key only.
 */
package com.evdara.model

import java.io.Serializable

sealed class Benefit(open val key: String) : Serializable {

    sealed class CleaningServices(private val key3: String) : Benefit(key3) {
        override val key: String get() = key3

        object TwiceAWeek : CleaningServices("cleaning_services_twice_a_week")
        object OnceAWeek : CleaningServices("cleaning_services_once_a_week")
        object Biweekly : CleaningServices("cleaning_services_biweekly")
        object Monthly : CleaningServices("cleaning_services_monthly")
    }

    object Maintenance : Benefit("maintenance")

    object RentalContract : Benefit("rental_contract")

    object RegistrationAvailable : Benefit("registration_available")

    /**
     * Two instances built from the same unrecognised key are equal and hash alike.
     */
    class UnknownBenefit(override val key: String) : Benefit(key) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnknownBenefit) return false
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
     * Compares runtime class, then key, so a deserialized copy of an object still equals its
     * singleton, while UnknownBenefit("maintenance") never equals Maintenance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Benefit

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
