package com.evdara.data.model.common

/**
 * The listing-flow templates: the fields of each country, keyed by country code.
 */
data class Templates(val countryFields: Map<String, Fields>)
