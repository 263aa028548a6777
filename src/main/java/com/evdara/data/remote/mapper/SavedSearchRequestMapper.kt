/*
 * Converts a domain SavedSearch into the remote-side SavedSearchRequest. toSavedSearchRequest
 * reads the name, alert, search filters and search place, hands each filter group to its own
 * injected mapper and assembles the results by position. Absent place parts and an unset minimum
 * stay become null instead of being passed through.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.SavedSearchRequest
import com.evdara.model.SavedSearch

class SavedSearchRequestMapper constructor(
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
     * Values are computed in one order but passed to SavedSearchRequest in another. Because the
     * constructor is positional, swapping two arguments of the same type would still compile and
     * would send the values in the wrong fields.
     */
    fun toSavedSearchRequest(savedSearch: SavedSearch): SavedSearchRequest {
        val name = savedSearch.name
        val minPrice = savedSearch.searchFilters.monthlyBudgetFilter.lowerBound().value()
        val maxPrice = savedSearch.searchFilters.monthlyBudgetFilter.upperBound().value()
        val moveInDate = savedSearch.searchFilters.availableFrom.date
        // An unset minimum stay becomes null instead of its stored value, so only a set minimum
        // stay reaches flexibleMoveIn.
        val flexibleMoveIn = savedSearch.searchFilters.minimumStay.let {
            if (it.isSet) it.value else null
        }
        val placeTypes = placeTypesRemoteMapper.toRemote(savedSearch.searchFilters.placeType)
        val tenants = numberOfTenantsRemoteMapper.map(savedSearch.searchFilters.numberOfTenants)
        val gender = biologicalSexPreferenceRemoteMapper.toGenderString(savedSearch.searchFilters.gender)
        val beds = bedTypesRemoteMapper.toPropertyIds(savedSearch.searchFilters.bedTypes)
        val lengthOfStay = lengthOfStayRemoteMapper.toStringList(savedSearch.searchFilters.lengthOfStay)
        // House rules are merged with amenities into one amenities value; the request has no
        // separate house-rules argument.
        val amenities = amenitiesRemoteMapper.toAmenityIds(
            savedSearch.searchFilters.amenities,
            savedSearch.searchFilters.houseRules
        )
        val benefits = benefitsFilterRemoteMapper.toStringList(savedSearch.searchFilters.benefitsFilter)
        // Each optional place part is read with value() only after isPresent confirms it, and an
        // absent part is sent as null. The money and sortOrder parts below follow the same
        // pattern.
        val bounds = if (savedSearch.searchPlace.priceRange.isPresent) {
            boundsRemoteMapper.toBounds(savedSearch.searchPlace.priceRange.value())
        } else {
            null
        }
        val coordinates = if (savedSearch.searchPlace.money.isPresent) {
            coordinatesRemoteMapper.map(savedSearch.searchPlace.money.value())
        } else {
            null
        }
        val location = if (savedSearch.searchPlace.sortOrder.isPresent) {
            locationRemoteMapper.map(savedSearch.searchPlace.sortOrder.value())
        } else {
            null
        }
        val alert = savedSearch.alert.value()
        val listerTags = listersFilterRemoteMapper.toStrings(savedSearch.searchFilters.listersFilter)
        return SavedSearchRequest(
            name,
            location,
            bounds,
            coordinates,
            tenants,
            beds,
            placeTypes,
            amenities,
            gender,
            minPrice,
            maxPrice,
            moveInDate,
            flexibleMoveIn,
            lengthOfStay,
            benefits,
            alert,
            listerTags
        )
    }
}
