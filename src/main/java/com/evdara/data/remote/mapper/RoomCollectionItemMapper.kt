package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.roomcollections.RoomCollectionDataItemRemote
import com.evdara.model.RoomCollectionItem

class RoomCollectionItemMapper : Mapper<RoomCollectionDataItemRemote, RoomCollectionItem> {

    /**
     * The nested lister, monthly_price and cover_picture objects are read without null checks, so
     * they must be present. monthlyPricePeriod takes bills_included, and only the width_500_url
     * cover is kept.
     */
    override fun transform(item: RoomCollectionDataItemRemote): RoomCollectionItem = RoomCollectionItem(
            id = item.id,
            title = item.title,
            isVerifiedRoom = item.verified,
            isMatchProfile = item.match_profile,
            listerFirstName = item.lister.first_name,
            listerAge = item.lister.age,
            listerScore = item.lister.lister_score,
            monthlyPricePrevious = item.monthly_price.previous,
            monthlyPriceCurrent = item.monthly_price.current,
            monthlyPriceCurrency = item.monthly_price.currency,
            monthlyPricePeriod = item.monthly_price.bills_included,
            coverPictureUrl = item.cover_picture.width_500_url
    )

    override fun mapList(list: List<RoomCollectionDataItemRemote>): List<RoomCollectionItem> = super.mapList(list)
}
