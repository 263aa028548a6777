/*
 * Converts a remote seeker preferences response into domain preferences. map unwraps the response
 * and hands its data to mapSeekerPreferences, which combines the injected mappers: location,
 * property type, move-in type and move-in group each go through their own mapper, so unknown codes
 * become null, while budget and move-in date are copied as they are. An optional suggested search
 * is converted through mapFilters.
 */
package com.evdara.mapper.seekerpreferences

import com.evdara.Mapper
import com.evdara.data.remote.entity.ResponseRemote
import com.evdara.data.remote.entity.seekerpreferences.Filters
import com.evdara.data.remote.entity.seekerpreferences.SeekerPreferencesRemote
import com.evdara.data.remote.mapper.AmenityIdMapper
import com.evdara.preferences.SeekerPreferences
import com.evdara.preferences.SuggestedSearch

class SeekerPreferencesMapper(
        private val locationPreferencesMapper: LocationPreferencesMapper,
        private val placeTypesRemoteMapper: AmenityIdMapper,
        private val propertyTypeMapper: PropertyTypeMapper,
        private val moveInTypeMapper: MoveInTypeMapper,
        private val moveInGroupMapper: MoveInGroupMapper
) : Mapper<ResponseRemote<SeekerPreferencesRemote>, SeekerPreferences?> {

    /**
     * Builds the suggested search from the filters, converting location and place types through
     * their mappers and copying available-from date and maximum price.
     */
    private fun mapFilters(filters: Filters) : SuggestedSearch {
        return SuggestedSearch(
                locationPreferencesMapper.map(filters.location),
                placeTypesRemoteMapper.toDomain(filters.place_types),
                filters.available_from,
                filters.max_price
        )
    }

    /**
     * Returns null when the response carries no data.
     */
    override fun map(item: ResponseRemote<SeekerPreferencesRemote>): SeekerPreferences? =
            item.data?.let { mapSeekerPreferences(it) }

    fun mapSeekerPreferences(item: SeekerPreferencesRemote) : SeekerPreferences {
        return SeekerPreferences(
                locationPreferencesMapper.map(item.location),
                propertyTypeMapper.map(item.property_type),
                item.budget,
                moveInTypeMapper.map(item.move_in_type),
                item.move_in_date,
                item.suggested_search?.let { mapFilters(it.filters) },
                moveInGroupMapper.map(item.move_in_group)
        )
    }
}
