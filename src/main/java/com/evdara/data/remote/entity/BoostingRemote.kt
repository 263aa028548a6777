/*
 * Pairs a boost status string with an optional heading; the companion constants name the known
 * status strings.
 */
package com.evdara.data.remote.entity

data class BoostingRemote(val status: String, val heading: String?) {
    companion object {
        const val STATUS_BOOSTED_ROOM = "active"
        const val STATUS_NON_BOOSTED_ROOM = "inactive"
        const val STATUS_ACTION_CAN_BE_BOOSTED = "can_be_boosted"
        const val STATUS_ACTION_BOOSTED = "boosted"
    }
}
