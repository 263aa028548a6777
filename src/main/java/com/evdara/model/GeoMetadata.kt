package com.evdara.model

/**
 * Where a search result set is located. Any part may be missing.
 */
data class GeoMetadata(val countryCode: String?, val country: String?, val city: String?)
