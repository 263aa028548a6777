package com.evdara.data.remote.entity

/**
 * Holds country code, country name and city, each nullable.
 */
data class Geo(val country_code: String?, val country: String?, val city: String?)
