/*
 * Generic wrapper holding a list of capability entries of element type T.
 */
package com.evdara.data.remote.entity.premium

data class CapabilitiesRemote<T>(
    val capabilities: List<T>
)
