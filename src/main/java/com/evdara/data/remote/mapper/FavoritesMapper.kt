/*
 * Turns a favorites API response into a Holder that pairs the mapped favorites with their page
 * range. Each item goes through FavoritesDataItemMapper, and paging goes through PaginationMapper.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.mapping.PaginationMapper
import com.evdara.data.remote.entity.FavoritesRemote
import com.evdara.model.Favorite
import com.evdara.model.Holder
import com.evdara.model.PageRange

class FavoritesMapper(
    private val favoriteDataMapper: FavoritesDataItemMapper,
    private val paginationMapper: PaginationMapper
) : Mapper<FavoritesRemote, Holder<List<Favorite>>> {

    override fun transform(item: FavoritesRemote): Holder<List<Favorite>> {
        // A response without pagination still returns its favorites, paired with
        // PageRange.empty().
        return if(item.pagination == null) Holder.of(mapRooms(item), PageRange.empty())
        else Holder.of(mapRooms(item), paginationMapper.toPagination(item.pagination))
    }

    private fun mapRooms(fr: FavoritesRemote): List<Favorite> {
        // A null data or rooms field maps to an empty list.
        return favoriteDataMapper.mapList(fr.data?.rooms.orEmpty()).toMutableList()
    }
}
