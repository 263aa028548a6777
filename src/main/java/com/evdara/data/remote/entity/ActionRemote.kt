/*
 * Holds one action, identified by action_id, with a boolean toggle.
 */
package com.evdara.data.remote.entity

data class ActionRemote(
        val action_id: String,
        val toggle: Boolean
)
