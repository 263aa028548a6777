/*
 * Common contract for capability entities, each of which exposes a string id.
 */
package com.evdara.data.remote.entity.premium

interface BaseCapabilitiesRemote {
    val id: String
}
