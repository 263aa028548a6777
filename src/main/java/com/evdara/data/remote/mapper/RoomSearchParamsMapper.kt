/*
 * Assembles a SearchRoomsParams request from search filters, a listing filter and a sort option.
 * toSearchRoomsParams creates one params object and lets each step add to it in turn:
 * addFilterParams adds price, dates, stay and the list-valued filters, addBoundsOrLocation adds a
 * single area, and then come the sort and the token. Null inputs and null mapper results add
 * nothing, so a call with only nulls returns empty params.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.SearchRoomsParams
import com.evdara.model.ListingFilter
import com.evdara.model.SearchFilters
import com.evdara.model.SortOption

class RoomSearchParamsMapper(
    private val amenitiesRemoteMapper: AmenityMapper,
    private val bedTypesRemoteMapper: BookingPropertyIdsMapper,
    private val locationRemoteMapper: LocationRemoteMapper,
    private val coordinatesRemoteMapper: CoordinatesMapper,
    private val boundsRemoteMapper: BoundsMapper,
    private val numberOfTenantsRemoteMapper: TenantsMapper,
    private val placeTypesRemoteMapper: AmenityIdMapper,
    private val biologicalSexPreferenceRemoteMapper: GenderMapper,
    private val lengthOfStayRemoteMapper: StringListMapper,
    private val benefitsFilterRemoteMapper: BookingTypeNamesMapper,
    private val listersFilterRemoteMapper: TagsMapper
) {

    /**
     * Each list a mapper returns is added one entry at a time, so three place types produce three
     * addPlaceType calls; a null list is skipped.
     */
    private fun addFilterParams(params: SearchRoomsParams, filters: SearchFilters?) {

        if (filters == null) {
            return
        }

        filters.monthlyBudgetFilter.lowerBound().value()?.let { params.addMinPrice(it) }
        filters.monthlyBudgetFilter.upperBound().value()?.let { params.addMaxPrice(it) }
        filters.availableFrom.getDate()?.let { params.addAvailableFrom(it) }
        // The stay is converted with toInt() and sent only when it is above zero, so zero or
        // negative stays add nothing.
        filters.minimumStay.getValue()?.toInt()?.let { if (it > 0) params.addMinDays(it) }

        placeTypesRemoteMapper.toRemote(filters.placeType)?.let {
            for (i in  it) params.addPlaceType(i)
        }

        numberOfTenantsRemoteMapper.map(filters.numberOfTenants)?.let { params.addNumberOfTenants(it) }

        biologicalSexPreferenceRemoteMapper.toGenderString(filters.gender)?.let { params.addGender(it) }

        bedTypesRemoteMapper.toPropertyIds(filters.bedTypes)?.let {
            for (i in it) params.addBedType(i)
        }

        lengthOfStayRemoteMapper.toStringList(filters.lengthOfStay)?.let {
            for (i in it) params.addLengthOfStay(i)
        }

        // Amenities and house rules go into one mapper call, and every id it returns is sent
        // through addAmenity.
        amenitiesRemoteMapper.toAmenityIds(filters.amenities, filters.houseRules)?.let {
            for (i in it) params.addAmenity(i)
        }

        benefitsFilterRemoteMapper.toStringList(filters.benefitsFilter)?.let {
            for (i in it) params.addBenefits(i)
        }

        listersFilterRemoteMapper.toStrings(filters.listersFilter)?.let {
            for (i in it) params.addLister(i)
        }

    }

    // Only the first present area (bounds, coordinates, location, location name) is sent
    private fun addBoundsOrLocation(
        params: SearchRoomsParams,
        listingFilter: ListingFilter?
    ) {

        when {
            listingFilter == null -> Unit
            // The branch is chosen by the presence of the Optional, not by the mapped result, so a
            // present bounds value whose mapping returns null still stops the chain and no area is
            // sent.
            listingFilter.getPriceRange().isPresent -> boundsRemoteMapper.toBounds(listingFilter.getPriceRange().value())?.let { params.addBounds(it) }
            listingFilter.getMoney().isPresent -> coordinatesRemoteMapper.map(listingFilter.getMoney().value())?.let { params.addCoordinates(it) }
            listingFilter.getSortOrder().isPresent -> locationRemoteMapper.map(listingFilter.getSortOrder().value())?.let { params.addLocation(it) }
            listingFilter.getQuery().isPresent -> listingFilter.getQuery().value()?.let { params.addLocationName(it) }
        }

    }

    fun toSearchRoomsParams(
        filters: SearchFilters?,
        listingFilter: ListingFilter?,
        sortOrder: SortOption?,
        token: String? = null
    ): SearchRoomsParams {
        val params = SearchRoomsParams()
        addFilterParams(params, filters)
        addBoundsOrLocation(params, listingFilter)
        // The sort is added after all filters, and only when the option carries a non-null value.
        sortOrder?.getValue()?.let { params.addSortBy(it) }
        token?.let { params.addToken(it) }
        return params
    }

}
