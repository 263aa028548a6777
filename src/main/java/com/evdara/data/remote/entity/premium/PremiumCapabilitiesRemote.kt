/*
 * Pairs a capability id with its name, and both are non-null strings.
 */
package com.evdara.data.remote.entity.premium

data class PremiumCapabilitiesRemote(
    val id: String,
    val name: String
)
