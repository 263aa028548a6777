/*
 * Holds a mutable verified flag that defaults to null, so an unknown state stays distinct from
 * false.
 */
package com.evdara.data.remote.entity

data class RoomTrustRemote(var verified: Boolean? = null)
