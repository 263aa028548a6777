/*
 * Groups up to four optional links by platform; isEmpty is true only when all four are null.
 */
package com.evdara.model

import java.io.Serializable

data class SocialMediaLinks(
    val facebook: SocialMediaLink? = null,
    val instagram: SocialMediaLink? = null,
    val linkedIn: SocialMediaLink? = null,
    val twitter: SocialMediaLink? = null
) : Serializable {
    val isEmpty get() = facebook == null && instagram == null && linkedIn == null && twitter == null
}
