/*
 * Immutable display data for one user row, built by UserItemMapper and shown by UserView.
 * Serializable, so it can be put in a Bundle or an Intent extra.
 */
package com.evdara.common.utils.userview

import java.io.Serializable

class UserItem(val image: String,
               val nameAndAge: String,
               val occupation: String,
               val languages: String?) : Serializable {

    /**
     * Equality and hash cover all four fields. A null languages value hashes as 0, which matches
     * equals treating two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserItem) return false
        if (image != other.image) return false
        if (nameAndAge != other.nameAndAge) return false
        if (occupation != other.occupation) return false
        if (languages != other.languages) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + nameAndAge.hashCode()
        result = 31 * result + occupation.hashCode()
        result = 31 * result + (languages?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "UserMvp(image=$image, nameAndAge=$nameAndAge, occupation=$occupation, languages=$languages)"
    }


}
