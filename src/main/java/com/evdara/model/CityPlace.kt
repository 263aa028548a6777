/*
 * Serializable location value whose city, country and country code may each be null.
 */
package com.evdara.model

import java.io.Serializable

data class CityPlace(
    val city: String?,
    val country: String?,
    val countryCode: String?
) : Serializable
