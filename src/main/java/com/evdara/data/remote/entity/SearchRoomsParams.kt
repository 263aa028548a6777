/*
 * Collects search filters for a room query as key-value entries whose keys use bracket notation,
 * and exposes them through the read-only Map interface. Callers create an empty instance and call
 * the add methods. Each call appends one entry to a shared insertion-ordered set, or several
 * entries for compound values such as bounds or coordinates. Map lookups then scan that set
 * linearly. Repeated keys therefore stay as separate entries, and a lookup sees the one added
 * first.
 */
package com.evdara.data.remote.entity

import com.evdara.core.fragment.toMapEntry
import java.util.Date

/**
 * Instances of this class should be built by adding field values like such:
 *
 * ```
 * val params = with(SearchRoomsParams()) {
 *      addAmenity(10)
 *      addBillsIncluded(true)
 *      addBounds(boundsRemote)
 *
 *      this
 * }
 * ```kt
 */
class SearchRoomsParams : Map<String, Any?> {

    /**
     * Bracketed keys flatten nested values into separate top-level entries: one bounds value
     * becomes four keys under bounds[ne] and bounds[sw]. Keys ending in "[]" take one entry per
     * added value. The keys are private, so entries can only be added through the add methods.
     */
    companion object {
        private const val priceTypesKey            = "price_types[]"
        private const val minPriceKey              = "min_price"
        private const val maxPriceKey              = "max_price"
        private const val benefitsKey              = "benefits[]"
        private const val billsIncludedKey         = "bills_included"
        private const val amenitiesKey             = "amenities[]"
        private const val bedTypesKey              = "bed_types[]"
        private const val placeTypesKey            = "place_types[]"
        private const val locationQKey             = "location[q]"
        private const val locationPlaceIdKey       = "location[place_id]"
        private const val cityKey                  = "city"
        private const val coordinatesLatitudeKey   = "coordinates[latitude]"
        private const val coordinatesLongitudeKey  = "coordinates[longitude]"
        private const val boundsNeLatKey           = "bounds[ne][lat]"
        private const val boundsNeLngKey           = "bounds[ne][lng]"
        private const val boundsSwLatKey           = "bounds[sw][lat]"
        private const val boundsSwLngKey           = "bounds[sw][lng]"
        private const val lengthOfStayKey          = "length_of_stay[]"
        private const val numberOfTenantsMaxKey    = "number_of_tenants[max]"
        private const val minDaysKey               = "min_days"
        private const val availableFromKey         = "available_from"
        private const val excludedRoomsKey         = "excluded_rooms[]"
        private const val genderKey                = "gender"
        private const val marketplaceSegmentsKey   = "marketplace_segments[]"
        private const val perKey                   = "per"
        private const val sortByKey                = "sort_by"
        private const val tokenKey                 = "token"
    }

    /**
     * Counts entries rather than distinct keys, so calling addAmenity with 10 and then with 12
     * gives a size of 2, even though both entries share "amenities[]".
     */
    override val size: Int
        get() = entries.size
    /**
     * LinkedHashSet keeps insertion order, which fixes the iteration order and decides which entry
     * get returns when a key repeats.
     */
    override val entries: MutableSet<Map.Entry<String, Any?>> = LinkedHashSet()
    override val keys: MutableSet<String> = LinkedHashSet()
    override val values: MutableList<String> = ArrayList()

    //region Add single entries

    private fun MutableSet<Map.Entry<String, Any?>>.addEntry(key: String, first: Any): Boolean = this.add(Pair(key, first).toMapEntry())

    /**
     * Each single add method returns the Boolean result of adding to the set. Each one accepts
     * only non-null values, so no stored entry ever has a null value.
     */
    fun addAmenity(amenity: Int)                 = entries.addEntry(amenitiesKey, amenity)
    fun addAvailableFrom(value: Date)            = entries.addEntry(availableFromKey, value)
    fun addBedType(bedType: Int)                 = entries.addEntry(bedTypesKey, bedType)
    fun addBenefits(value: String)               = entries.addEntry(benefitsKey, value)
    fun addBillsIncluded(bills: Boolean)         = entries.addEntry(billsIncludedKey, bills)
    fun addCity(value: String)                   = entries.addEntry(cityKey, value)
    fun addExcludedIds(id:Int)                   = entries.addEntry(excludedRoomsKey, id)
    fun addGender(value: String)                 = entries.addEntry(genderKey, value)
    fun addLengthOfStay(value: String)           = entries.addEntry(lengthOfStayKey, value)
    fun addLister(value: String)                 = entries.addEntry(marketplaceSegmentsKey, value)
    fun addMaxPrice(maxPrice: Int)               = entries.addEntry(maxPriceKey, maxPrice)
    fun addMinDays(minDays: Int)                 = entries.addEntry(minDaysKey, minDays)
    fun addMinPrice(minPrice: Int)               = entries.addEntry(minPriceKey, minPrice)
    fun addPerPage(per: Int)                     = entries.addEntry(perKey, per)
    fun addPlaceType(place: Int)                 = entries.addEntry(placeTypesKey, place)
    fun addPriceType(price: Int)                 = entries.addEntry(priceTypesKey, price)
    fun addSortBy(value: String)                 = entries.addEntry(sortByKey, value)
    fun addToken(value: String)                  = entries.addEntry(tokenKey, value)

    //endregion

    //region Add multi entries

    fun addBounds(value: BoundsRemote): MutableSet<Map.Entry<String, Any?>> = entries.apply {
        // The four corner values go in as separate entries, north-east first and then south-west.
        // The method returns the entries set itself rather than a Boolean.
        addEntry(boundsNeLatKey, value.ne.lat)
        addEntry(boundsNeLngKey, value.ne.lng)
        addEntry(boundsSwLatKey, value.sw.lat)
        addEntry(boundsSwLngKey, value.sw.lng)
    }

    fun addCoordinates(value: CoordinatesRemote): MutableSet<Map.Entry<String, Any?>> = entries.apply {
        addEntry(coordinatesLatitudeKey, value.latitude)
        addEntry(coordinatesLongitudeKey, value.longitude)
    }

    fun addLocationName(value: String): MutableSet<Map.Entry<String, Any?>> = entries.apply {
        addEntry(locationQKey, value)
    }

    fun addLocation(value: LocationRemote): MutableSet<Map.Entry<String, Any?>> = entries.apply {
        // Only non-null parts are added, so a location with neither q nor place_id leaves the
        // params unchanged. addLocationName also writes location[q], so calling both methods
        // yields two such entries, and get returns the earlier one.
        value.q?.run { addEntry(locationQKey, this) }
        value.place_id?.run { addEntry(locationPlaceIdKey, this) }
    }

    /**
     * Returns null without adding anything when max is null. Otherwise it stores max converted
     * with toInt and returns the result of the set's add.
     */
    fun addNumberOfTenants(value: NumberOfTenantsRemote) = value.max?.run {
        entries.addEntry(numberOfTenantsMaxKey, this.toInt())
    }

    //endregion


    //region Map implementation

    override fun containsKey(key: String): Boolean = entries.any { it.key == key }

    override fun containsValue(value: Any?): Boolean {
        // Returns false for null straight away; addEntry only takes non-null values, so no entry
        // could match a null anyway.
        if (value == null) return false

        return entries.any { it.value == value }
    }

    /**
     * Returns the value of the first entry with this key in insertion order, or null when none
     * exists. Later entries for a repeated key such as "amenities[]" cannot be reached through
     * this method.
     */
    override fun get(key: String): Any? {
        return entries.find { it.key == key }?.value
    }

    override fun isEmpty(): Boolean = entries.isEmpty()

    //endregion
}
