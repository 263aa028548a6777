/*
 * Records whether a room is verified, absent by default.
 */
package com.evdara.model

import java.io.Serializable

data class RoomTrust(
    val verified: Optional<Boolean> = Optional.absent()
) : Serializable
