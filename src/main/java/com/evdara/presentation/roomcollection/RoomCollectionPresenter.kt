/*
 * Contract tying the room collection layout and adapter to their presenter: loading data, counting
 * and binding rooms, and handling taps.
 */
package com.evdara.presentation.roomcollection

import com.evdara.model.RoomCollection
import com.evdara.presentation.base.PresenterLifecycle

interface RoomCollectionPresenter : PresenterLifecycle<RoomCollectionView> {

    fun onRoomCollectionLoaded(roomCollection: RoomCollection)

    fun onRoomClicked(position: Int)

    fun getRoomCount(): Int

    fun bindViewHolder(holder: RoomCollectionAdapter.RoomViewHolder, position: Int)

}
