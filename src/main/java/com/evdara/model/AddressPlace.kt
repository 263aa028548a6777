/*
 * Holds one serializable place: a full address and its parts, country, postal and currency codes,
 * plus required coordinates; id and name stay private.
 */
package com.evdara.model

import java.io.Serializable

data class AddressPlace(
    private val id: String?,
    private val name: String?,
    val address: String?,
    val street: String?,
    val streetNumber: String?,
    val city: String?,
    val country: String?,
    val countryCode: CountryCode?,
    val postalCode: String?,
    val currencyCode: String?,
    val coordinates: Coordinates
) : Serializable
