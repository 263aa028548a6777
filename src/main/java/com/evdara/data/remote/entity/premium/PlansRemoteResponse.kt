/*
 * Outer wrapper whose data field always holds a non-null PlansRemote.
 */
package com.evdara.data.remote.entity.premium

data class PlansRemoteResponse(
    val data: PlansRemote
)
