package com.evdara.model;

import com.evdara.data.model.visit.VisitPreferences;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Immutable listing model built by AutoValue_Room. Every getter is a required property. Optional
 * data is carried in OptionalValue, OptionalDate or OptionalId wrappers instead of null, so
 * callers test for presence rather than null.
 */
public abstract class Room implements Serializable {
    public abstract OptionalValue<Section> getAbstractSection();

    public abstract RoomActivity getActivity();

    public abstract String getAddressLine2();

    public abstract Boolean getAllowedToBook();

    public abstract Boolean getAllowedToContact();

    public abstract Boolean getAllowedToEdit();

    public abstract Amenities getAmenities();

    public abstract OptionalValue<String> getBookingReference();

    public abstract OptionalDate getAvailableFrom();

    public abstract OptionalDate getAvailableTo();

    public abstract OptionalValue<Integer> getBathrooms();

    public abstract BedType getBedType();

    public abstract OptionalValue<Benefits> getBenefits();

    public abstract OptionalValue<Boosting> getBoosting();

    public abstract OptionalValue<String> getCheckAvailabilityUrl();

    public abstract OptionalValue<Integer> getConnectionId();

    public abstract OptionalId getDeposit();

    public abstract String getDescription();

    public abstract OptionalValue<String> getDescriptionLanguage();

    public abstract OptionalValue<Integer> getDoubleBedrooms();

    public abstract OptionalValue<Boolean> getFavorite();

    public abstract Boolean getFeatured();

    public abstract Integer getFemaleTenants();

    public abstract OptionalValue<Section> getFeatures();

    public abstract RangeFilter getFlatSize();

    public abstract Boolean getHasBookingActivity();

    public abstract Boolean getHasPendingBookings();

    public abstract HouseRules getHouseRules();

    /**
     * createDefault sets this to -1 to mean no value, and does the same for the three tenant
     * counts. Check getUnknown before treating these numbers as real.
     */
    public abstract Integer getId();

    public abstract OptionalValue<List<Label>> getLabels();

    public abstract LastBooking getLastBooking();

    public abstract OptionalValue<User> getLister();

    public abstract User getMainTenant();

    public abstract Integer getMaleTenants();

    public abstract MatchProfileOption getMatchesMe();

    public abstract OptionalValue<String> getMatchesStatusLabel();

    public abstract OptionalValue<MonthlyPrices> getMonthlyPrices();

    public abstract Integer getNonBinaryTenants();

    public abstract List<Picture> getPictures();

    public abstract Boolean getRentedToUser();

    public abstract PersonalDetails getPersonalDetails();

    public abstract PlaceType getPlaceType();

    public abstract OptionalValue<Integer> getPlanId();

    public abstract OptionalValue<Boolean> getPremium();

    public abstract OptionalValue<Boolean> getPremiumPlan();

    public abstract OptionalValue<Section> getPriceDetails();

    public abstract Pricing getPricing();

    public abstract OptionalValue<Section> getPropertyDetails();

    public abstract OptionalDate getPublishedAt();

    public abstract String getPublishedSince();

    public abstract User getPublisher();

    public abstract RoomPreferences getRoomPreferences();

    public abstract RoomActions getRoomActions();

    public abstract OptionalValue<Section> getSections();

    public abstract LimitOption getLimitOption();

    public abstract RoomStats getRoomStats();

    public abstract OptionalValue<Section> getServicesIncluded();

    public abstract OptionalValue<Integer> getSingleBedrooms();

    public abstract RangeFilter getSize();

    public abstract RoomStatus getStatus();

    public abstract TimeSlotRange getStayInterval();

    public abstract String getTitle();

    public abstract OptionalValue<RoomTrust> getTrust();

    /**
     * builder() starts this at FALSE and createDefault sets it to TRUE, which marks a placeholder
     * room.
     */
    public abstract Boolean getUnknown();

    public abstract OptionalValue<Video> getVideo();

    public abstract OptionalValue<String> getVirtualTourLink();

    public abstract OptionalValue<VisitPreferences> getVisitPreferences();

    /**
     * Returns a builder prefilled with this room's values. Building it gives a new Room and leaves
     * this one as it was.
     */
    public abstract Builder toBuilder();

    /**
     * Only unknown is preset, to FALSE, so rooms built from real data need not set it. Every other
     * property still has to be set before build().
     */
    public static Builder builder() {
        return new AutoValue_Room.Builder()
                .setUnknown(Boolean.FALSE);
    }

    /**
     * Placeholder room with unknown TRUE and every property filled in, so build() finds nothing
     * unset. A property added to Room needs a default here too, or this method fails at build
     * time.
     */
    public static Room createDefault() {
        Builder unknownRoom = builder().setUnknown(Boolean.TRUE);
        // -1 is the "no value" marker for the id and for the male, female and non-binary tenant
        // counts.
        Integer noValue = -1;
        // Texts are empty strings, not null, so the String getters of a placeholder can be used
        // directly.
        Builder withTexts = unknownRoom.setId(noValue).setStatus(RoomStatus.createDefault()) //
                .setBedType(BedType.createDefault()).setPlaceType(PlaceType.createDefault()) //
                .setTitle("").setDescription("").setActivity(RoomActivity.createDefault()) //
                .setAddressLine2("");
        // Every permission and activity flag starts false, so a placeholder allows no booking,
        // contact or editing.
        Boolean no = Boolean.FALSE;
        return withTexts.setRentedToUser(no).setAllowedToBook(no).setAllowedToEdit(no) //
                .setAllowedToContact(no).setHasBookingActivity(no) //
                .setMatchesMe(MatchProfileOption.unknown()) //
                .setAvailableFrom(OptionalDate.unset()).setAvailableTo(OptionalDate.unset()) //
                .setPublishedAt(OptionalDate.unset()) //
                .setMainTenant(User.createDefault()) //
                .setPersonalDetails(PersonalDetails.createDefault()) //
                .setPricing(Pricing.createDefault()) //
                .setMonthlyPrices(OptionalValue.absent()) //
                .setLimitOption(LimitOption.withoutLimit()) //
                .setStayInterval(TimeSlotRange.createDefault()) //
                .setMaleTenants(noValue).setFemaleTenants(noValue).setNonBinaryTenants(noValue) //
                .setAmenities(Amenities.createDefault()) //
                .setHouseRules(HouseRules.createDefault()) //
                .setRoomPreferences(RoomPreferences.createDefault()) //
                .setSize(RangeFilter.createDefault()) //
                .setFlatSize(RangeFilter.createDefault()) //
                .setBookingReference(OptionalValue.absent()) //
                .setDeposit(OptionalId.unset()) //
                .setRoomActions(RoomActions.createDefault()) //
                .setLastBooking(LastBooking.none()) //
                .setPublisher(User.createDefault()) //
                .setHasPendingBookings(no) //
                .setPublishedSince("") //
                .setPictures(Collections.emptyList()) //
                .setConnectionId(OptionalValue.absent()) //
                .setTrust(OptionalValue.absent()) //
                .setVirtualTourLink(OptionalValue.absent()) //
                .setBoosting(OptionalValue.absent()) //
                .setVideo(OptionalValue.absent()) //
                .setFeatured(no) //
                .setPremium(OptionalValue.absent()) //
                .setSingleBedrooms(OptionalValue.absent()) //
                .setDoubleBedrooms(OptionalValue.absent()) //
                .setBathrooms(OptionalValue.absent()) //
                .setBenefits(OptionalValue.absent()) //
                .setLister(OptionalValue.absent()) //
                .setPlanId(OptionalValue.absent()) //
                .setPremiumPlan(OptionalValue.absent()) //
                .setFavorite(OptionalValue.absent()) //
                .setRoomStats(RoomStats.Companion.createDefault()) //
                .setVisitPreferences(OptionalValue.absent()) //
                .setDescriptionLanguage(OptionalValue.absent()) //
                .setMatchesStatusLabel(OptionalValue.absent()) //
                .setAbstractSection(OptionalValue.absent()) //
                .setPropertyDetails(OptionalValue.absent()) //
                .setSections(OptionalValue.absent()) //
                .setFeatures(OptionalValue.absent()) //
                .setPriceDetails(OptionalValue.absent()) //
                .setServicesIncluded(OptionalValue.absent()) //
                .setLabels(OptionalValue.absent()) //
                .setCheckAvailabilityUrl(OptionalValue.absent()) //
                .build();
    }


    /**
     * An absent favorite counts as false. isPresent is checked first, so value() is read only when
     * a value exists.
     */
    public boolean isFavorite() {
        return getFavorite().isPresent() && getFavorite().value();
    }

    /**
     * An absent premium plan counts as false. Presence is checked before value() is read.
     */
    public boolean isPremiumPlan() {
        return getPremiumPlan().isPresent() && getPremiumPlan().value();
    }

    /**
     * Implemented by AutoValue_Room.Builder. Setters return the builder for chaining, and build()
     * needs every property set.
     */
    public abstract static class Builder {
        public abstract Builder setAbstractSection(OptionalValue<Section> abstractSection);

        public abstract Builder setActivity(RoomActivity activity);

        public abstract Builder setAddressLine2(String addressLine2);

        public abstract Builder setAllowedToBook(Boolean allowedToBook);

        public abstract Builder setAllowedToContact(Boolean allowedToContact);

        public abstract Builder setAllowedToEdit(Boolean allowedToEdit);

        public abstract Builder setAmenities(Amenities amenities);

        public abstract Builder setBookingReference(OptionalValue<String> bookingReference);

        public abstract Builder setAvailableFrom(OptionalDate availableFrom);

        public abstract Builder setAvailableTo(OptionalDate availableTo);

        public abstract Builder setBathrooms(OptionalValue<Integer> bathrooms);

        public abstract Builder setBedType(BedType bedType);

        public abstract Builder setBenefits(OptionalValue<Benefits> benefits);

        public abstract Builder setBoosting(OptionalValue<Boosting> boosting);

        public abstract Builder setCheckAvailabilityUrl(OptionalValue<String> checkAvailabilityUrl);

        public abstract Builder setConnectionId(OptionalValue<Integer> connectionId);

        public abstract Builder setDeposit(OptionalId deposit);

        public abstract Builder setDescription(String description);

        public abstract Builder setDescriptionLanguage(OptionalValue<String> descriptionLanguage);

        public abstract Builder setDoubleBedrooms(OptionalValue<Integer> doubleBedrooms);

        public abstract Builder setFavorite(OptionalValue<Boolean> favorite);

        public abstract Builder setFeatured(Boolean featured);

        public abstract Builder setFemaleTenants(Integer femaleTenants);

        public abstract Builder setFeatures(OptionalValue<Section> features);

        public abstract Builder setFlatSize(RangeFilter flatSize);

        public abstract Builder setHasBookingActivity(Boolean hasBookingActivity);

        public abstract Builder setHasPendingBookings(Boolean hasPendingBookings);

        public abstract Builder setHouseRules(HouseRules houseRules);

        public abstract Builder setId(Integer id);

        public abstract Builder setLabels(OptionalValue<List<Label>> labels);

        public abstract Builder setLastBooking(LastBooking lastBooking);

        public abstract Builder setLister(OptionalValue<User> lister);

        public abstract Builder setMainTenant(User mainTenant);

        public abstract Builder setMaleTenants(Integer maleTenants);

        public abstract Builder setMatchesMe(MatchProfileOption matchesMe);

        public abstract Builder setMatchesStatusLabel(OptionalValue<String> matchesStatusLabel);

        public abstract Builder setMonthlyPrices(OptionalValue<MonthlyPrices> monthlyPrices);

        public abstract Builder setNonBinaryTenants(Integer nonBinaryTenants);

        public abstract Builder setPictures(List<Picture> pictures);

        public abstract Builder setRentedToUser(Boolean rentedToUser);

        public abstract Builder setPersonalDetails(PersonalDetails personalDetails);

        public abstract Builder setPlaceType(PlaceType placeType);

        public abstract Builder setPlanId(OptionalValue<Integer> planId);

        public abstract Builder setPremium(OptionalValue<Boolean> premium);

        public abstract Builder setPremiumPlan(OptionalValue<Boolean> premiumPlan);

        public abstract Builder setPriceDetails(OptionalValue<Section> priceDetails);

        public abstract Builder setPricing(Pricing pricing);

        public abstract Builder setPropertyDetails(OptionalValue<Section> propertyDetails);

        public abstract Builder setPublishedAt(OptionalDate publishedAt);

        public abstract Builder setPublishedSince(String publishedSince);

        public abstract Builder setPublisher(User publisher);

        public abstract Builder setRoomPreferences(RoomPreferences roomPreferences);

        public abstract Builder setRoomActions(RoomActions roomActions);

        public abstract Builder setSections(OptionalValue<Section> sections);

        public abstract Builder setLimitOption(LimitOption limitOption);

        public abstract Builder setRoomStats(RoomStats roomStats);

        public abstract Builder setServicesIncluded(OptionalValue<Section> servicesIncluded);

        public abstract Builder setSingleBedrooms(OptionalValue<Integer> singleBedrooms);

        public abstract Builder setSize(RangeFilter size);

        public abstract Builder setStatus(RoomStatus status);

        public abstract Builder setStayInterval(TimeSlotRange stayInterval);

        public abstract Builder setTitle(String title);

        public abstract Builder setTrust(OptionalValue<RoomTrust> trust);

        public abstract Builder setUnknown(Boolean unknown);

        public abstract Builder setVideo(OptionalValue<Video> video);

        public abstract Builder setVirtualTourLink(OptionalValue<String> virtualTourLink);

        public abstract Builder setVisitPreferences(OptionalValue<VisitPreferences> visitPreferences);

        public abstract Room build();
    }

    /**
     * Copies this room with only the status replaced. This instance is not modified.
     */
    public Room withStatus(RoomStatus status) {
        return toBuilder()
                .setStatus(status)
                .build();
    }

}
