/*
 * Pairs a primary and a secondary connection action, either of which may be null.
 */
package com.evdara.data.remote.entity

data class ActionsRemote(
        val primary: ConnectionActionRemote?,
        val secondary: ConnectionActionRemote?
)
