package com.evdara.data.remote.entity

import com.evdara.data.remote.entity.visit.VisitPreferencesRemote
import java.util.Date

/**
 * Request body for a room draft. Every property is nullable and defaults to null, so a draft can
 * be built with only the fields known so far and filled in later through the var setters. Property
 * names are snake_case on purpose, so renaming one changes the key written by any name-based
 * serializer. pictures holds picture IDs, not picture data. As a data class, equals, hashCode and
 * copy cover every property, so changing a field after putting an instance in a hash-based set or
 * map leaves it under the wrong hash.
 */
data class RoomDraftRequest(
        /**
         * Room ID
         * */
        var id: Int? = null,

        /**
         * Room status
         * */
        var status: Int? = null,

        /**
         * Bed type id
         * */
        var bed_type: Int? = null,

        /**
         * Room type id
         * */
        var place_type: Int? = null,

        /**
         * Room's description
         * */
        var description: String? = null,

        /**
         * preferences object with the tenant prefs
         * */
        var preferences: RoomPreferencesRequest? = null,

        /**
         * Room's title
         * */
        var title: String? = null,

        /**
         * Address
         * */
        var address: String? = null,

        /**
         * Address line 2
         * */
        var address_line_2: String? = null,

        /**
         * Agency external id
         * */
        var agency_external_id: String? = null,

        /**
         * Display address
         * */
        var display_address: String? = null,

        /**
         * Street
         * */
        var street: String? = null,

        /**
         * Street number
         * */
        var street_number: String? = null,

        /**
         * City
         * */
        var city: String? = null,

        /**
         * Country
         * */
        var country: String? = null,

        /**
         * Country code
         * */
        var country_code: String? = null,

        /**
         * Postal code
         * */
        var postal_code: String? = null,

        /**
         * Latitude
         * */
        var latitude: Double? = null,

        /**
         * Longitude
         * */
        var longitude: Double? = null,

        /**
         * Available from date
         * */
        var available_from: Date? = null,

        /**
         * Available to date
         * */
        var available_to: Date? = null,

        /**
         * Published at date
         * */
        var published_at: Date? = null,

        /**
         * Min days
         * */
        var min_days: Int? = null,

        /**
         * Max days
         * */
        var max_days: Int? = null,

        /**
         * Male tenants count
         * */
        var male_tenants: Int? = null,

        /**
         * Female tenants count
         * */
        var female_tenants: Int? = null,

        /**
         *  Amenities
         * */
        var amenities_attributes: List<AmenityRemote>? = null,

        /**
         *  Room's prices
         * */
        var prices_attributes: List<PricingRemote>? = null,

        /**
         * Pictures ID
         * */
        var pictures: List<Int>? = null,

        /**
         * Size
         * */
        var size: Int? = null,

        /**
         * Flat size
         * */
        var flat_size: Int? = null,

        /**
         * Size unit
         * */
        var size_unit: Int? = null,

        /**
         * Single bedrooms
         * */
        var single_bedrooms: Int? = null,

        /**
         * Double bedrooms
         * */
        var double_bedrooms: Int? = null,

        /**
         * Bathrooms
         * */
        var bathrooms: Int? = null,

        /**
         * Benefits
         * */
        var benefits: List<String>? = null,

        var settings: SettingsRemote? = null,

        var visit_preferences: VisitPreferencesRemote? = null
)
