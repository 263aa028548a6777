/*
 * Mutable screen state holder; plan is lateinit, so reading it before assignment throws.
 */
package com.evdara.feature.premium_room_selector.presentation

import com.evdara.model.Room
import com.evdara.data.model.purchase.Plan

class PresenterModel() {
    lateinit var plan: Plan
    var selectedRoomIndex: Int? = null
    var isLoaded = false
    var isComplete = false
    var rooms = listOf<Room>()
}
