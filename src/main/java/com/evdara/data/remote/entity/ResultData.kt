/*
 * Wraps a list of Results along with a next_token that may be null.
 */
package com.evdara.data.remote.entity

data class ResultData(

	val results: List<Results>,
	val next_token: String?
)
