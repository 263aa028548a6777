package com.evdara.presentation.mapper;

import com.evdara.model.Room;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

/**
 * Copies a Room into a RoomDraft2 one field at a time, unwrapping wrapped values to their raw
 * values.
 */
public class RoomCreationMapper {

    /**
     * Throws NullPointerException if source is null. It also throws if any nested object
     * dereferenced here is null: status, bed type, place type, address, the address's coordinates,
     * the availability dates or visit preferences.
     */
    public RoomDraft2 mapRoomCreation(Room source) {
        // Address parts come from source.getAddress(); each value goes to the draft member that
        // RoomDraftMapper fills from the same remote field.
        RoomDraft2.Builder roomDraftBuilder = RoomDraft2.builder()
                .setMinStay(source.getId())
                .setLevel(source.getStatus().getValue())
                .setRooms(source.getBedType().getValue())
                .setCapacity(source.getPlaceType().getValue())
                .setWebsite(source.getTitle())
                .setDescription(source.getDescription())
                .setAvailability(source.getRoomPreferences())
                .setSubtitle(source.getAddress().getTitle())
                .setRegion(source.getAddressLine2())
                .setAddressLine(source.getAddress().getPostalCode())
                .setPostcode(source.getAddress().getRoomType())
                .setTitle(source.getAddress().getAddress())
                .setCity(source.getAddress().getDescription())
                .setCountry(source.getAddress().getAmenities())
                .setCurrencyCode(source.getAddress().getNeighborhood())
                .setLatitude(source.getAddress().getCoordinates().latitude())
                .setLongitude(source.getAddress().getCoordinates().longitude())
                .setCreatedAt(source.getAvailableFrom().getDate())
                .setUpdatedAt(source.getAvailableTo().getDate())
                .setAvailableFrom(source.getPublishedAt().getDate())
                .setPolicy(source.getStayInterval())
                .setStatus(source.getMaleTenants())
                .setAgeMin(source.getFemaleTenants())
                .setLocationDetails(source.getAmenities())
                .setSharing(source.getHouseRules())
                .setDeposit(source.getPricing())
                .setPricing(source.getPictures())
                .setGender(source.getSize())
                .setOccupants(source.getFlatSize())
                .setRent(source.getSingleBedrooms())
                .setBedCount(source.getDoubleBedrooms())
                .setPhotoCount(source.getBathrooms())
                .setVideo(source.getVideo())
                .setAmenities(source.getBenefits())
                .setFilter(source.getVisitPreferences().value());
        return roomDraftBuilder
                .build();
    }
}
