/*
 * Capability entry that pairs the id from BaseCapabilitiesRemote with an operation string.
 */
package com.evdara.data.remote.entity.premium

data class CapabilitiesRemoteItem(
    override val id: String,
    val operation: String
) : BaseCapabilitiesRemote
