package com.evdara.presentation.mapper;

import com.evdara.model.Room2;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

/**
 * Copies a Room2 into a RoomDraft2 one field at a time, unwrapping wrapped values to their raw
 * values.
 */
public class RoomCreationMapper {

    /**
     * Throws NullPointerException if source is null. It also throws if any nested object
     * dereferenced here is null: level, place type, occupants, address, the address's place, room
     * size, status, amenities or visit preferences.
     */
    public RoomDraft2 mapRoomCreation(Room2 source) {
        // Address parts come from source.getAddress(), and place id and name come from that
        // address's place rather than from the room.
        RoomDraft2.Builder roomDraftBuilder = RoomDraft2.builder()
                .withId(source.getId())
                .withLevel(source.getLevel().getValue())
                .withPlaceType(source.getPlaceType().getValue())
                .withOccupants(source.getOccupants().getValue())
                .withBedrooms(source.getBedrooms())
                .withDescription(source.getDescription())
                .withFeatured(source.isFeatured())
                .withCountry(source.getAddress().getCountry())
                .withCapacity(source.getCapacity())
                .withRegion(source.getAddress().getRegion())
                .withAddressLine(source.getAddress().getStreet())
                .withPostalCode(source.getAddress().getPostalCode())
                .withCity(source.getAddress().getCity())
                .withLatitude(source.getAddress().getLatitude())
                .withLongitude(source.getAddress().getLongitude())
                .withStreetNumber(source.getAddress().getStreetNumber())
                .withPlaceId(source.getAddress().getPlace().getId())
                .withName(source.getAddress().getPlace().getName())
                .withRoomSize(source.getRoomSize().getValue())
                .withStatus(source.getStatus().getValue())
                .withAmenities(source.getAmenities().getValue())
                .withOwnerVerified(source.isOwnerVerified())
                .withGender(source.getGender())
                .withUpdatedAt(source.getUpdatedAt())
                .withTitle(source.getTitle())
                .withLanguages(source.getLanguages())
                .withInvalidLocation(source.isInvalidLocation())
                .withRooms(source.getRooms())
                .withBathrooms(source.getBathrooms())
                .withAgeMin(source.getAgeMin())
                .withCreatedAt(source.getCreatedAt())
                .withCountryCode(source.getCountryCode())
                .withEnabled(source.isEnabled())
                .withEnoughPhotos(source.hasEnoughPhotos())
                .withLocation(source.getLocation())
                .withFrench(source.isFrench())
                .withValidDescription(source.hasValidDescription())
                .withPrice(source.getPrice())
                .withBedCount(source.getBedCount())
                .withAgeMax(source.getAgeMax())
                .withVisitPreferences(source.getVisitPreferences().value());
        return roomDraftBuilder
                .build();
    }
}
