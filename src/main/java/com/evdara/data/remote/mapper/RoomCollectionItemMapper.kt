/*
 * Flattens a room collection entry into a RoomCollectionItem, lifting the lister details, the
 * monthly price fields and the 500-wide cover picture URL out of their nested remote objects.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.roomcollections.RoomCollectionDataItemRemote
import com.evdara.model.RoomCollectionItem

class RoomCollectionItemMapper : Mapper<RoomCollectionDataItemRemote, RoomCollectionItem> {

    /**
     * Reads lister, monthly_price and cover_picture without null checks, so the remote type must
     * declare them non-null.
     */
    override fun transform(item: RoomCollectionDataItemRemote): RoomCollectionItem = RoomCollectionItem(
            id = item.id,
            title = item.title,
            verified = item.verified,
            matchProfile = item.match_profile,
            listerName = item.lister.first_name,
            listerAge = item.lister.age,
            listerScore = item.lister.lister_score,
            previousPrice = item.monthly_price.previous,
            currentPrice = item.monthly_price.current,
            currency = item.monthly_price.currency,
            billsIncluded = item.monthly_price.bills_included,
            coverPicture = item.cover_picture.width_500_url
    )

    /**
     * Defers to the Mapper default list mapping unchanged.
     */
    override fun mapList(list: List<RoomCollectionDataItemRemote>): List<RoomCollectionItem> = super.mapList(list)
}
