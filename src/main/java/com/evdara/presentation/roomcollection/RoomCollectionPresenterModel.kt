/*
 * Mutable holder for the collection the presenter currently shows.
 */
package com.evdara.presentation.roomcollection

import com.evdara.model.RoomCollection

data class RoomCollectionPresenterModel(
    var roomCollection: RoomCollection? = null
)
