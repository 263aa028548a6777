/*
 * Receives already-formatted values from the connection detail presenter. Implementations only
 * place text and the user and room models on screen, and toggle the bookable state.
 */
package com.evdara.presentation.inbox

import com.evdara.common.utils.userview.UserItem
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.room.RoomMvp

interface ConnectionDetailView : ReadyView {
    fun showCapacity(captacity: Int)
    fun showNotBookable()
    fun showBookable()
    fun showUser(user: UserItem)
    fun showAvailableFrom(availableFromFormatted: String)
    fun showRoom(room: RoomMvp)
    fun showPrice(pricing: String)
}
