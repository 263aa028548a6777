/*
 * Types a user by role and optional subtype as three singleton objects: seeker with a null
 * subtype, and lister with a particular or professional subtype. The companion functions return
 * these objects typed as UserType.
 */
package com.evdara.model

import java.io.Serializable

sealed class UserType(open val role: String, open val subtype: String?) : Serializable {

    fun isSeeker(): Boolean {
        return when (this) {
            is Seeker -> true
            else -> false
        }
    }

    object Seeker : UserType("seeker", null)

    object ParticularLister : UserType("lister", "particular")

    object ProfessionalLister : UserType("lister", "professional")

    companion object {

        fun seeker(): UserType = Seeker

        fun particularLister(): UserType = ParticularLister

        fun professionalLister(): UserType = ProfessionalLister
    }
}
