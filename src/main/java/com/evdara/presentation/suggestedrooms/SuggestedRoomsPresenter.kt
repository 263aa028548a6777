/*
 * Contract the suggested-rooms screen and its adapter call into: it supplies the row count and
 * binds rows, loads the data, and handles search, back and room clicks.
 */
package com.evdara.presentation.suggestedrooms

import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.search.SearchItemListener

interface SuggestedRoomsPresenter : PresenterLifecycle<SuggestedRoomsView>, SearchItemListener {

    val roomCount: Int

    fun loadSuggestedRooms(roomId: Int, connectionId: Int)

    fun onSearchClicked()

    fun onBackClicked()

    fun onRoomClicked(position: Int)

    fun bindRoom(holder: RoomCardView, position: Int)
}
