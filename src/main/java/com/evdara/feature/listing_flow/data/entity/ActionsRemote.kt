/*
 * Top level of the remote actions response, whose payload sits under data.
 */
package com.evdara.feature.listing_flow.data.entity

data class ActionsRemote(
    val data: ActionsRemoteData
)
