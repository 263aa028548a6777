/*
 * Lets the presenter fill one room row from bindRoom. setActive and setInactive toggle the row's
 * activated state.
 */
package com.evdara.feature.premium_room_selector.presentation

interface PremiumRoomSelectorRowView {
    fun setTitle(title: String)
    fun loadImage(url: String)
    fun setActive()
    fun setInactive()
}
