/*
 * Contract for the filter presenter. The activity calls it for loading, reset and navigation, and
 * the adapter calls it to count and bind rows.
 */
package com.evdara.presentation.inbox.filter

import com.evdara.presentation.base.PresenterLifecycle

interface FilterByRoomPresenter : PresenterLifecycle<FilterByRoomView> {
    fun setSelectedRoomId(roomId: Int)
    fun navigateBack()
    fun loadRooms()
    fun resetFilter()
    fun refreshRooms()
    fun onDestroy()
    fun onRoomSelected(position: Int)
    fun bindRoom(holder: SelectableRoomsAdapter.ViewHolder, position: Int, selected: Boolean)
    fun getRoomCount(): Int
}
