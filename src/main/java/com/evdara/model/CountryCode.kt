package com.evdara.model

import java.io.Serializable

/**
 * An ISO 3166 country code such as "GB" or "ES".
 */
data class CountryCode(val value: String) : Serializable {

    val isUk: Boolean
        get() = value == "GB"
}
