/*
 * Tracks chosen genders in a mutable list and answers which combination is chosen. toggleGender
 * adds or removes one gender and returns the same instance, so calls chain, as allGenders does.
 * Equality and hash follow the list, which is order-sensitive, so the same genders toggled in
 * different orders are not equal.
 */
package com.evdara.model

import java.io.Serializable

class GenderPreference : Serializable {

    companion object {

        @JvmStatic
        fun allGenders(): GenderPreference {
            // Starts empty and toggles each of the three genders once, so all three end up added
            // in the order Male, Female, Other.
            return GenderPreference().toggleGender(Gender.Male).toggleGender(Gender.Female).toggleGender(Gender.Other)
        }
    }

    /**
     * Insertion order is kept and counts for equality.
     */
    private val genders = mutableListOf<Gender>()

    val isAllGenders: Boolean
        get() {
            return hasMale && hasFemale && hasOther
        }

    /**
     * True only with exactly one gender chosen; an empty preference makes this and the three
     * single-gender checks below false.
     */
    val isSingleGender: Boolean
        get() {
            return genders.size == 1
        }

    val hasMale: Boolean
        get() {
            return genders.contains(Gender.Male)
        }

    val hasFemale: Boolean
        get() {
            return genders.contains(Gender.Female)
        }

    val hasOther: Boolean
        get() {
            return genders.contains(Gender.Other)
        }

    val isMaleOnly: Boolean
        get() {
            return hasMale && isSingleGender
        }

    val isFemaleOnly: Boolean
        get() {
            return hasFemale && isSingleGender
        }

    val isOtherOnly: Boolean
        get() {
            return hasOther && isSingleGender
        }

    /**
     * Unlike the single-gender checks, each pair check tests all three genders directly: with Male
     * and Female chosen, hasOther is false so this is true.
     */
    val isMaleFemaleOnly: Boolean
        get() {

            return hasMale && hasFemale && !hasOther
        }

    val isFemaleOtherOnly: Boolean
        get() {
            return !hasMale && hasFemale && hasOther
        }

    val isMaleOtherOnly: Boolean
        get() {
            return hasMale && !hasFemale && hasOther
        }

    /**
     * Membership uses Gender.equals, so a gender is never listed twice through this method;
     * toggling it again removes it.
     */
    fun toggleGender(gender: Gender): GenderPreference {
        if (genders.contains(gender)) {
            genders.remove(gender)
        } else {
            genders.add(gender)
        }
        return this
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            GenderPreference::class.java != other?.javaClass -> false
            genders != (other as GenderPreference).genders -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return genders.hashCode()
    }
}
