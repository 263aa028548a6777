/*
 * Calls the presenter makes on the room collection layout to fill its header and report a selected
 * room.
 */
package com.evdara.presentation.roomcollection

import com.evdara.presentation.base.ReadyView

interface RoomCollectionView : ReadyView {

    fun showHeaderAction(collectionId: String, showSeeMore: Boolean, seeMoreUrl: String?)

    fun showTitle(title: String)

    fun showImageAction(title: String, description: String?)

    fun onRoomPositionSelected(collectionId: String, roomId: Int)
}
