/*
 * Models gender as three fixed objects with keys 1, 2 and 3, plus Unknown holding any other key or
 * none.
 */
package com.evdara.model

import java.io.Serializable

sealed class Gender(open val key: Int?) : Serializable {

    object Male : Gender(1)
    object Female : Gender(2)
    object Other : Gender(3)
    data class Unknown(override val key: Int? = null) : Gender(key)

    val isMale: Boolean
        get() = this is Male

    val isFemale: Boolean
        get() = this is Female

    /**
     * Objects match only when runtime class and key both match, so Male never equals Unknown(1).
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            this.javaClass != other?.javaClass -> false
            key != (other as Gender).key -> false
            else -> true
        }
    }

    /**
     * A null key hashes to 0.
     */
    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }
}
