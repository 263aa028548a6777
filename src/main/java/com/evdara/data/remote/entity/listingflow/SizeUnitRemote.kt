/*
 * Pairs a numeric size unit value with the text displayed for it.
 */
package com.evdara.data.remote.entity.listingflow

data class SizeUnitRemote(
    val value: Int,
    val display_text: String
)
