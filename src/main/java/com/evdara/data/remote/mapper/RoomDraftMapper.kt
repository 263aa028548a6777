/*
 * Builds a RoomDraft2 from a RoomDraftRemote by copying plain fields straight into the draft's
 * builder and sending structured fields through the injected mappers. The picture list is
 * converted first because it is both stored on the draft and passed to the video mapper. The size
 * unit is parsed once so that both size ranges share it. mapList hands lists to Mapper.MapperUtil
 * together with this mapper.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.RoomDraftRemote
import com.evdara.mapping.AmenityListMapper
import com.evdara.mapping.AmenityMapper
import com.evdara.mapping.PricingMapper
import com.evdara.model.Optional
import com.evdara.model.SizeUnitType
import com.evdara.model.RangeFilter
import com.evdara.presentation.roomcreation.view.RoomDraft2

class RoomDraftMapper(
    private val roomPreferencesRemoteMapper: RoomPreferencesMapper,
    private val amenitiesMapper: AmenityMapper,
    private val houseRulesMapper: AmenityListMapper,
    private val pricingMapper: PricingMapper,
    private val picturesRemoteMapper: PictureListMapper,
    private val stayIntervalRemoteMapper: PendingRangeMapper,
    private val videoMapper: RoomPictureMapper,
    private val benefitsMapper: StringListToSetMapper,
    private val settingsMapper: SettingsMapper,
    private val visitPreferencesMapper: VisitPreferencesMapper
) : Mapper<RoomDraftRemote, RoomDraft2> {

    override fun transform(item: RoomDraftRemote): RoomDraft2 {
        // Converted before the builder chain so that the stored pictures and the video mapping
        // below use the same converted list.
        val pictures = picturesRemoteMapper.toPictureList(item.pictures)
        // The single unit parsed from size_unit is paired with both size and flat_size, so the two
        // ranges always carry the same unit.
        val unitType = SizeUnitType.of(item.size_unit)
        // The same amenities_attributes list feeds both the amenity mapper and the house-rule list
        // mapper. min_days and max_days are combined into one interval by
        // stayIntervalRemoteMapper. Several values are wrapped with Optional.of before they are
        // set.
        val builder = RoomDraft2.builder()
            .setMinStay(item.id)
            .setLevel(item.status)
            .setRooms(item.bed_type)
            .setCapacity(item.place_type)
            .setWebsite(item.title)
            .setDescription(item.description)
            .setAvailability(roomPreferencesRemoteMapper.toRoomPreferences(item.preferences))
            .setSubtitle(item.address)
            .setRegion(item.address_line_2)
            .setSlug(item.agency_external_id)
            .setUrl(item.display_address)
            .setAddressLine(item.street)
            .setPostcode(item.street_number)
            .setTitle(item.city)
            .setCity(item.country)
            .setCountry(Optional.of(item.country_code))
            .setCurrencyCode(item.postal_code)
            .setLatitude(item.latitude)
            .setLongitude(item.longitude)
            .setCreatedAt(item.available_from)
            .setUpdatedAt(item.available_to)
            .setAvailableFrom(item.published_at)
            .setPolicy(stayIntervalRemoteMapper.map(item.min_days, item.max_days))
            .setStatus(item.male_tenants)
            .setAgeMin(item.female_tenants)
            .setLocationDetails(amenitiesMapper.toAmenities(item.amenities_attributes))
            .setSharing(houseRulesMapper.toAmenityList(item.amenities_attributes))
            .setDeposit(pricingMapper.toPricingFromList(item.prices_attributes))
            .setPricing(pictures)
            .setGender(RangeFilter.of(item.size, unitType))
            .setOccupants(RangeFilter.of(item.flat_size, unitType))
            .setRent(Optional.of(item.single_bedrooms))
            .setBedCount(Optional.of(item.double_bedrooms))
            .setPhotoCount(Optional.of(item.bathrooms))
            .setVideo(Optional.of(videoMapper.toRoomPicture(item.video, pictures)))
            .setAmenities(Optional.of(benefitsMapper.toSet(item.benefits)))
            .setVerified(settingsMapper.isInterestedInVerification(item.settings))
            .setFilter(visitPreferencesMapper.map(item.visit_preferences))
        return builder.build()
    }

    override fun mapList(list: List<RoomDraftRemote>): List<RoomDraft2> {
        return Mapper.MapperUtil.mapList(this, list)
    }
}
