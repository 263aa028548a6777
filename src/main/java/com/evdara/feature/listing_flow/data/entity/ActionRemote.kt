/*
 * Holds one remotely received listing action, identified only by its id.
 */
package com.evdara.feature.listing_flow.data.entity

data class ActionRemote(
    val id: String
)
