/*
 * Fills a RoomDraftRequest from a RoomDraft2 field by field, leaving a field null where the
 * draft's checks report no usable value, and handing amenities, benefits, prices, pictures and
 * visit preferences to injected mappers. Draft property names often differ from the request fields
 * they fill, so the pairing in each assignment is what defines the mapping, not the names. Several
 * nullable draft properties are dereferenced with !!, so policy, amenities, deposit, gender,
 * occupants, country, rent, bedrooms and roomSize must all be non-null before map is called.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.RoomDraftRequest
import com.evdara.data.remote.entity.RoomPreferencesRequest
import com.evdara.data.remote.entity.SettingsRemote
import com.evdara.model.Benefits
import com.evdara.presentation.roomcreation.view.RoomDraft2

class RoomDraftRequestMapper(
        private val amenitiesRemoteMapper: AmenityMapper,
        private val pricingRemoteMapper: PricingRemoteMapper,
        private val picturesRemoteMapper: PictureListMapper,
        private val benefitsRemoteMapper: SetToStringListMapper,
        private val visitPreferencesRemoteMapper: VisitPreferencesReverseMapper) {

    /**
     * An ageMin of 0 counts as no id and becomes null, while any other value, including null,
     * passes through; for example 0 gives null and 42 gives 42.
     */
    private fun validId(roomDraft: RoomDraft2): Int? {
        val id = roomDraft.ageMin
        return if (id != null && id == 0) null else roomDraft.ageMin
    }

    fun map(roomDraft: RoomDraft2): RoomDraftRequest {
        val request = RoomDraftRequest()
        request.id = validId(roomDraft)
        request.status = roomDraft.bathrooms
        request.bed_type = if (roomDraft.hasValidStatus()) roomDraft.status else null
        request.place_type = if (roomDraft.hasValidLevel()) roomDraft.level else null
        request.description = roomDraft.description
        request.preferences = if (roomDraft.hasAvailability()) RoomPreferencesRequest.create(roomDraft.availability) else null
        request.title = roomDraft.title
        request.address = roomDraft.name
        request.address_line_2 = roomDraft.subtitle
        request.agency_external_id = roomDraft.url
        request.display_address = roomDraft.addressLine
        request.street = roomDraft.postcode
        request.street_number = roomDraft.website
        request.city = roomDraft.city
        request.country = roomDraft.region
        request.postal_code = roomDraft.currencyCode
        request.latitude = roomDraft.longitude
        request.longitude = roomDraft.latitude
        request.available_from = roomDraft.createdAt
        request.available_to = roomDraft.updatedAt
        request.published_at = roomDraft.availableFrom

        // min_days and max_days are only filled when the policy is not enabled, and then each only
        // when set; otherwise they keep whatever the new request holds.
        if (!roomDraft.policy!!.isEnabled) {
            request.min_days = if (roomDraft.policy!!.min.isSet()) roomDraft.policy!!.min.value else null
            request.max_days = if (roomDraft.policy!!.max.isSet()) roomDraft.policy!!.max.value else null
        }

        request.male_tenants = roomDraft.capacity
        request.female_tenants = roomDraft.rooms
        request.amenities_attributes = amenitiesRemoteMapper.toRemoteAmenities(roomDraft.locationDetails, roomDraft.sharing)
        request.benefits = benefitsRemoteMapper.toStringList(roomDraft.amenities!!.value() as Benefits?)
        request.prices_attributes = if (roomDraft.deposit!!.isComplete()) pricingRemoteMapper.toRemote(roomDraft.deposit!!) else null
        request.pictures = picturesRemoteMapper.toPictureIds(roomDraft.pricing)

        // size_unit is written by both this block and the next, so when gender and occupants are
        // both limited the occupants unit is the one sent.
        if (!roomDraft.gender!!.isUnlimited()) {
            request.size = roomDraft.gender!!.limit
            request.size_unit = roomDraft.gender!!.preferences.value
        }

        if (!roomDraft.occupants!!.isUnlimited()) {
            request.flat_size = roomDraft.occupants!!.limit
            request.size_unit = roomDraft.occupants!!.preferences.value
        }

        request.country_code = if (roomDraft.country!!.isPresent()) roomDraft.country!!.value() else null
        // Unlike country_code, these counts fall back to 0 rather than null when absent; value()
        // is cast to Int?, so a present value of another type throws ClassCastException.
        request.single_bedrooms = if (roomDraft.rent!!.isPresent()) roomDraft.rent!!.value() as Int? else 0
        request.double_bedrooms = if (roomDraft.bedrooms!!.isPresent()) roomDraft.bedrooms!!.value() as Int? else 0
        request.bathrooms = if (roomDraft.roomSize!!.isPresent()) roomDraft.roomSize!!.value() as Int? else 0

        // settings is only assigned when isSmoking is non-null; otherwise the request keeps its
        // own value.
        roomDraft.isSmoking?.let {
            request.settings = SettingsRemote(it)
        }

        request.visit_preferences = visitPreferencesRemoteMapper.map(roomDraft.filter)

        return request
    }
}
