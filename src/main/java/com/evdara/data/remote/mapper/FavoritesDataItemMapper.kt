/*
 * Flattens one remote favorites entry into a single Favorite. The lister's name, age and score and
 * the monthly price's previous, current, currency and bills-included values are lifted out of
 * their nested objects. Pictures go through PictureListMapper.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.FavoritesDataItemRemote
import com.evdara.model.Favorite
import com.evdara.model.RoomList

class FavoritesDataItemMapper(private val picturesRemoteMapper: PictureListMapper): Mapper<FavoritesDataItemRemote, Favorite> {


    override fun transform(item: FavoritesDataItemRemote): Favorite {

        return Favorite (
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
                pictures = item.pictures?.let { picturesRemoteMapper.toPictureList(it) } ?: RoomList.empty()
        )

    }

}
