/*
 * Wraps the plan list, where a null list differs from an empty one.
 */
package com.evdara.data.remote.entity.premium

data class PlansRemote(
    val plans: List<PlansRemoteItem>?
)
