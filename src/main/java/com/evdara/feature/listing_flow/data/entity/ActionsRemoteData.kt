/*
 * Remote payload carrying the list of main listing actions inside the response.
 */
package com.evdara.feature.listing_flow.data.entity

data class ActionsRemoteData(
    val main_actions: List<ActionRemote>
)
