/*
 * Pairs a type string with optional attributes, which default to null when omitted.
 */
package com.evdara.data.remote.entity

data class Results(

	val type: String,
	val attributes: Attributes? = null
)
