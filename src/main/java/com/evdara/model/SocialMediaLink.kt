/*
 * Represents one social media link as a free-form type string plus a value, with factory methods
 * and boolean checks for four known platforms. The factories and the checks use the same literal
 * type strings, so a link built by createFacebook reports isFacebook as true.
 */
package com.evdara.model

import java.io.Serializable

class SocialMediaLink(val type: String, val value: String) : Serializable {

    /**
     * The comparison is exact and case-sensitive, so a type of "Facebook" matches none of these
     * checks.
     */
    val isFacebook: Boolean get() = type == "facebook"
    val isInstagram: Boolean get() = type == "instagram"
    val isLinkedin: Boolean get() = type == "linkedin"
    val isTwitter: Boolean get() = type == "twitter"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SocialMediaLink) return false

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialMediaLink(type=$type, value=$value)"
    }

    companion object {
        fun createFacebook(value: String) = SocialMediaLink("facebook", value)
        fun createTwitter(value: String) = SocialMediaLink("twitter", value)
        fun createInstagram(value: String) = SocialMediaLink("instagram", value)
        fun createLinkedin(value: String) = SocialMediaLink("linkedin", value)
    }
}
