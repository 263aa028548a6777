/*
 * Describes one room inside a collection: its identity, title, two flags, map position, a reduced
 * lister, a monthly price and a cover picture.
 */
package com.evdara.data.remote.entity.roomcollections

import com.evdara.data.remote.entity.CoverPictureRemote
import com.evdara.data.remote.entity.EnrichedMonthlyPriceRemote

/**
 * Every property is non-null, so building an item needs all nine values.
 */
data class RoomCollectionDataItemRemote(
        val id: Int,
        val title: String,
        val verified: Boolean,
        val match_profile: Boolean,
        val lat: Double,
        val lng: Double,
        val lister: SimplifiedUser,
        val monthly_price: EnrichedMonthlyPriceRemote,
        val cover_picture: CoverPictureRemote
)
