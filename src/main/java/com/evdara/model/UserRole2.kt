package com.evdara.model

import java.io.Serializable

sealed class UserRole2(open val role: String, open val subtype: String?) : Serializable {

    /**
     * Only the Seeker object qualifies. Both lister objects share the role "lister" and differ
     * only by subtype.
     */
    fun isSeeker(): Boolean {
        return when (this) {
            is Seeker -> true
            else -> false
        }
    }

    object Seeker : UserRole2("seeker", null)

    object ParticularLister : UserRole2("lister", "particular")

    object ProfessionalLister : UserRole2("lister", "professional")

    companion object {

        fun seeker(): UserRole2 = Seeker

        fun particularLister(): UserRole2 = ParticularLister

        fun professionalLister(): UserRole2 = ProfessionalLister
    }
}
