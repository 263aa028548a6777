/*
 * Collects place search criteria through a mutable Builder whose build() passes a copy of that
 * builder to the private constructor, and the init block reads each builder field into a matching
 * property. The stored builder copy is kept as well and drives equals, hashCode and toString,
 * while toBuilder hands out another copy. Every withX method on SearchFilters follows one path:
 * copy the builder, set one field, build again, leaving the current instance as it was.
 * isUnfiltered reports whether every criterion still holds its default-like value.
 */
package com.evdara.model

import java.io.Serializable

/**
 * Filters used to search for [Place].
 */
class SearchFilters private constructor(private val builder: Builder)
    : Serializable {

    companion object {

        /**
         * Returns filters with every Builder default, such as an unbounded budget range and an
         * empty amenities list.
         */
        fun create(): SearchFilters {
            return builder().build()
        }

        fun builder(): Builder {
            return Builder()
        }
    }

    /**
     * As a data class, Builder gets field-wise equals, hashCode, toString and copy, and
     * SearchFilters relies on all four; copy() is shallow, so objects such as the bedTypes set are
     * shared between copies.
     */
    data class Builder(
            var monthlyBudgetFilter: Range = Range.unbounded(),
            var availableFrom: OptionalDate = OptionalDate.unset(),
            var gender: GenderFilter = GenderFilter.any(),
            var numberOfTenants: Pagination = Pagination.empty(),
            var bedTypes: Set<Level> = HashSet(),
            var placeType: PlaceType = PlaceType.createUnknown(),
            var amenities: IdList = IdList.empty(),
            var houseRules: HouseRules = HouseRules.createDefault(),
            var minimumStay: DurationState = DurationState.ofZero(),
            var lengthOfStay: FeatureSet = FeatureSet.empty(),
            var benefitsFilter: BenefitsFilter = BenefitsFilter(),
            var listersFilter: ListersFilter = ListersFilter.createDefault()
    ) : Serializable {

        /**
         * Each setter mutates this builder and returns it so calls can be chained.
         */
        fun withMonthlyBudgetFilter(monthlyBudgetFilter: Range): Builder {
            this.monthlyBudgetFilter = monthlyBudgetFilter
            return this
        }

        fun withAvailableFrom(availableFrom: OptionalDate): Builder {
            this.availableFrom = availableFrom
            return this
        }

        fun withGender(gender: GenderFilter): Builder {
            this.gender = gender
            return this
        }

        fun withNumberOfTenants(numberOfTenants: Pagination): Builder {
            this.numberOfTenants = numberOfTenants
            return this
        }

        fun withBedTypes(bedTypes: Set<Level>): Builder {
            this.bedTypes = bedTypes
            return this
        }

        fun withPlaceType(placeType: PlaceType): Builder {
            this.placeType = placeType
            return this
        }

        fun withAmenities(amenities: IdList): Builder {
            this.amenities = amenities
            return this
        }

        fun withHouseRules(houseRules: HouseRules): Builder {
            this.houseRules = houseRules
            return this
        }

        fun withMinimumStay(minimumStay: DurationState): Builder {
            this.minimumStay = minimumStay
            return this
        }

        fun withLengthOfStay(lengthOfStay: FeatureSet): Builder {
            this.lengthOfStay = lengthOfStay
            return this
        }

        fun withBenefitsFilter(benefitsFilter: BenefitsFilter): Builder {
            this.benefitsFilter = benefitsFilter
            return this
        }

        fun withListersFilter(listersFilter: ListersFilter): Builder {
            this.listersFilter = listersFilter
            return this
        }

        /**
         * The new SearchFilters keeps a copy of this Builder, and its equals and hashCode read
         * from it.
         */
        fun build(): SearchFilters {
            // Because of the copy, setter calls made on this builder after build() do not alter
            // filters that were already built.
            return SearchFilters(copy())
        }
    }

    val monthlyBudgetFilter: Range
    val availableFrom: OptionalDate
    val gender: GenderFilter
    val numberOfTenants: Pagination
    val bedTypes: Set<Level>
    val placeType: PlaceType
    val amenities: IdList
    val houseRules: HouseRules
    val minimumStay: DurationState
    val lengthOfStay: FeatureSet
    val benefitsFilter: BenefitsFilter
    val listersFilter: ListersFilter

    /**
     * Properties are read once from the private builder copy, which nothing in this class mutates
     * afterwards, so they stay in step with the fields equals compares.
     */
    init {
        monthlyBudgetFilter = builder.monthlyBudgetFilter
        availableFrom = builder.availableFrom
        gender = builder.gender
        numberOfTenants = builder.numberOfTenants
        bedTypes = builder.bedTypes
        placeType = builder.placeType
        amenities = builder.amenities
        houseRules = builder.houseRules
        minimumStay = builder.minimumStay
        lengthOfStay = builder.lengthOfStay
        benefitsFilter = builder.benefitsFilter
        listersFilter = builder.listersFilter
    }

    /**
     * Returns a fresh copy, so mutating the result leaves this instance's stored builder, and
     * therefore its equality and hash, untouched.
     */
    fun toBuilder(): Builder {
        return builder.copy()
    }

    /**
     * Returns a new SearchFilters and leaves this one unchanged; for example,
     * filters.withAmenities(ids) keeps every other filter from filters.
     */
    fun withAmenities(amenities: IdList): SearchFilters {
        return toBuilder().withAmenities(amenities).build()
    }

    fun withAvailableFrom(availableFrom: OptionalDate): SearchFilters {
        return toBuilder().withAvailableFrom(availableFrom).build()
    }

    fun withBedTypes(bedTypes: Set<Level>): SearchFilters {
        return toBuilder().withBedTypes(bedTypes).build()
    }

    fun withBenefitsFilter(benefitsFilter: BenefitsFilter): SearchFilters {
        return toBuilder().withBenefitsFilter(benefitsFilter).build()
    }

    fun withGender(gender: GenderFilter): SearchFilters {
        return toBuilder().withGender(gender).build()
    }

    fun withHouseRules(houseRules: HouseRules): SearchFilters {
        return toBuilder().withHouseRules(houseRules).build()
    }

    fun withLengthOfStay(lengthOfStay: FeatureSet): SearchFilters {
        return toBuilder().withLengthOfStay(lengthOfStay).build()
    }

    fun withListersFilter(listersFilter: ListersFilter): SearchFilters {
        return toBuilder().withListersFilter(listersFilter).build()
    }

    fun withMonthlyBudgetFilter(monthlyBudgetFilter: Range): SearchFilters {
        return toBuilder().withMonthlyBudgetFilter(monthlyBudgetFilter).build()
    }

    fun withNumberOfTenants(numberOfTenants: Pagination): SearchFilters {
        return toBuilder().withNumberOfTenants(numberOfTenants).build()
    }

    fun withPlaceType(placeType: PlaceType): SearchFilters {
        return toBuilder().withPlaceType(placeType).build()
    }

    /**
     * Check if the search filters doesn't apply any filters
     * @return true if no filter has been applied or false otherwise
     */
    fun isUnfiltered(): Boolean {
        // True only when every check passes: the budget range reports isComplete, no availability
        // date is set, gender is none or any, tenants are on the first page, place type is
        // unknown, bed types and amenities are empty, house rules are default, minimum stay is
        // zero, length of stay is unrestricted, benefits have no unknown filters, and listers are
        // empty or equal to the default; adding one amenity alone makes it false.
        return (monthlyBudgetFilter.isComplete()
                && availableFrom.isUnset
                && (gender.isNone || gender.isAny)
                && numberOfTenants.isFirstPage()
                && placeType.isUnknown
                && bedTypes.isEmpty()
                && amenities.isEmpty()
                && houseRules.isDefault
                && minimumStay.isZero
                && lengthOfStay.isUnrestricted
                && benefitsFilter.hasNoUnknownFilters()
                && (listersFilter.isEmpty() || listersFilter == ListersFilter.createDefault()))
    }

    /**
     * Compares the stored builders, which as data classes compare all twelve fields, so filters
     * built from equal builders are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchFilters) {
            return false
        }
        if (builder != other.builder) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the builder's data-class hash so the result agrees with equals.
        return builder.hashCode()
    }

    override fun toString(): String {
        // Prints the builder's data-class string, which lists every field by name.
        return "SearchFilters(builder=$builder)"
    }
}
