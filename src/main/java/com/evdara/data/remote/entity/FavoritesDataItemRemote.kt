/*
 * Holds one room entry of the favorites response; only pictures may be null, every other field is
 * required.
 */
package com.evdara.data.remote.entity

data class FavoritesDataItemRemote(
        val id: Int,
        val title: String,
        val verified: Boolean,
        val match_profile: Boolean,
        val lat: Double,
        val lng: Double,
        val lister: ListerRemote,
        val monthly_price: EnrichedMonthlyPriceRemote,
        val pictures: List<PictureRemote>?
)
