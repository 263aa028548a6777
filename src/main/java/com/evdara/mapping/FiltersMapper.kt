/*
 * Converts a remote filters payload into the domain SearchFilters. Each remote field goes through
 * its own injected mapper, and the results are fed to the SearchFilters builder. SavedSearchMapper
 * uses this class for the filters of each saved search.
 */
package com.evdara.mapping

import com.evdara.data.remote.entity.FiltersRemote
import com.evdara.data.remote.mapper.BookingTypeSetMapper
import com.evdara.data.remote.mapper.StringListToTypeSetMapper
import com.evdara.model.DurationState
import com.evdara.model.GenderFilter
import com.evdara.model.OptionalDate
import com.evdara.model.Range
import com.evdara.model.SearchFilters

class FiltersMapper(
    private val amenitiesMapper: AmenityMapper,
    private val houseRulesMapper: AmenityListMapper,
    private val bedTypesMapper: IdSetMapper,
    private val numberOfTenantsMapper: TenantCountMapper,
    private val placeTypesMapper: IdMapper,
    private val lengthOfStayMapper: LanguageSetMapper,
    private val benefitsFilterMapper: BookingTypeSetMapper,
    private val listersFilterMapper: StringListToTypeSetMapper
) {

    /**
     * House rules come from the same amenities field as the amenities, only through a different
     * mapper. The place type keeps just the first id from place_types, and the budget range is
     * built from min_price and max_price.
     */
    fun toFilters(filtersRemote: FiltersRemote): SearchFilters {
        return SearchFilters.builder()
            .withAmenities(amenitiesMapper.toAmenityIds(filtersRemote.amenities))
            .withAvailableFrom(OptionalDate.of(filtersRemote.available_from))
            .withBedTypes(bedTypesMapper.toLevels(filtersRemote.bed_types))
            .withGender(GenderFilter.fromString(filtersRemote.gender))
            .withHouseRules(houseRulesMapper.toAmenityListFromTypes(filtersRemote.amenities))
            .withMinimumStay(DurationState.of(filtersRemote.min_days))
            .withMonthlyBudgetFilter(Range.of(filtersRemote.min_price, filtersRemote.max_price))
            .withNumberOfTenants(numberOfTenantsMapper.toTenantCount(filtersRemote.number_of_tenants))
            .withPlaceType(placeTypesMapper.toFirstId(filtersRemote.place_types))
            .withLengthOfStay(lengthOfStayMapper.toLanguageSet(filtersRemote.length_of_stay))
            .withBenefitsFilter(benefitsFilterMapper.map(filtersRemote.benefits))
            .withListersFilter(listersFilterMapper.toSet(filtersRemote.marketplace_segments))
            .build()
    }
}
