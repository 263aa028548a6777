/*
 * Top-level listing flow payload; its data field wraps the list of templates.
 */
package com.evdara.data.remote.entity.listingflow

data class ListingFlowRemote(
    val data: TemplatesRemote
)
