/*
 * Immutable room listing value carrying address, pricing, tenant counts, pictures, permission
 * flags, preferences and many optional detail sections, built through the nested Builder.
 * builder() presets the unknown flag to FALSE. createDefault() instead starts with unknown TRUE
 * and fills every property with an empty, absent or -1 value, giving a complete default room.
 * withStatus copies a room through toBuilder and replaces only its status. isPremiumPlan folds the
 * optional premium plan flag into a plain boolean.
 */
package com.evdara.model;

import com.evdara.data.model.visit.VisitPreferences;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class Room implements Serializable {
    public abstract Optional<Section> getAbstractSection();

    /**
     * createDefault fills this with RoomAddress.createDefault(), whose available flag is TRUE.
     */
    public abstract RoomAddress getAddress();

    /**
     * Required plain string; createDefault sets it to "" rather than leaving it unset.
     */
    public abstract String getAddressLine2();

    public abstract Boolean getAllowedToBook();

    public abstract Boolean getAllowedToContact();

    public abstract Boolean getAllowedToEdit();

    public abstract IdList getAmenities();

    public abstract Optional<String> getAvailabilityStatus();

    /**
     * Both availability dates are OptionalDate.unset() in the default room, as is getPublishedAt.
     */
    public abstract OptionalDate getAvailableFrom();

    public abstract OptionalDate getAvailableTo();

    public abstract Optional<Integer> getBathrooms();

    public abstract Level getBedType();

    public abstract Optional<Benefits> getBenefits();

    public abstract Optional<Boosting> getBoosting();

    public abstract Optional<String> getCheckAvailabilityUrl();

    public abstract Optional<Integer> getConnectionId();

    /**
     * The default room uses PersonalDetails.empty() for the cover picture.
     */
    public abstract PersonalDetails getCoverPicture();

    public abstract String getDescription();

    public abstract Optional<String> getDescriptionLanguage();

    public abstract Optional<Integer> getDoubleBedrooms();

    public abstract Optional<Boolean> getEditRequired();

    public abstract Boolean getFavorite();

    /**
     * Tenant counts are plain Integers. createDefault uses -1 for the male, female and non-binary
     * counts alike.
     */
    public abstract Integer getFemaleTenants();

    public abstract Optional<Section> getFlatAmenities();

    /**
     * Both room size and flat size default to RangeFilter.unlimited().
     */
    public abstract RangeFilter getFlatSize();

    public abstract Boolean getHasBookingActivity();

    public abstract Boolean getHasPendingBookings();

    public abstract HouseRules getHouseRules();

    /**
     * The default room uses -1 here, together with getUnknown() returning TRUE.
     */
    public abstract Integer getId();

    public abstract Optional<List<Label>> getLabels();

    public abstract LastBooking getLastBooking();

    public abstract Optional<SearchPreferences> getLister();

    /**
     * Main tenant and rented-to user are both required and default to
     * SearchPreferences.defaults().
     */
    public abstract SearchPreferences getMainTenant();

    public abstract Integer getMaleTenants();

    /**
     * createDefault sets TriState.unknown(), whose value 0 makes both isTrue and isFalse false.
     */
    public abstract TriState getMatchProfile();

    public abstract Optional<String> getMatchesStatusLabel();

    public abstract Optional<MonthlyPrices> getMonthlyPrices();

    public abstract Integer getNonBinaryTenants();

    /**
     * A required list; the default room gets Collections.emptyList(), which cannot be modified.
     */
    public abstract List<ActivityFilter> getOverviewActions();

    public abstract Boolean getOwned();

    /**
     * Pictures default to RoomList.empty() and amenities to IdList.empty().
     */
    public abstract RoomList getPictures();

    public abstract PlaceType getPlaceType();

    public abstract Optional<Integer> getPlanId();

    /**
     * acceptMatch returns this unchanged, so its callers must handle the absent case themselves.
     */
    public abstract Optional<Boolean> getPremium();

    /**
     * Read by isPremiumPlan, where absent and FALSE both give false.
     */
    public abstract Optional<Boolean> getPremiumPlan();

    public abstract Optional<Section> getPriceDetails();

    /**
     * Pricing is required while getMonthlyPrices is optional. The default room has
     * Pricing.createDefault() and no monthly prices.
     */
    public abstract Pricing getPricing();

    public abstract Optional<Section> getPropertyDetails();

    public abstract OptionalDate getPublishedAt();

    public abstract String getPublishedSince();

    public abstract SearchPreferences getRentedToUser();

    /**
     * The default room uses RoomPreferences.createDefault(), whose unknown flag is FALSE, not
     * createUnknown().
     */
    public abstract RoomPreferences getRoomPreferences();

    public abstract RoomActions getRoomActions();

    public abstract Optional<Section> getRoomAmenities();

    public abstract LimitOption getRequestsSummary();

    public abstract RoomStats getRoomStats();

    public abstract Optional<Section> getServicesIncluded();

    public abstract Optional<Integer> getSingleBedrooms();

    public abstract RangeFilter getSize();

    public abstract RoomStatus getStatus();

    public abstract TimeSlotRange getStayInterval();

    public abstract String getTitle();

    public abstract Optional<RoomTrust> getTrust();

    /**
     * FALSE for rooms started from builder(). TRUE in the default from createDefault, unless a
     * caller sets it otherwise.
     */
    public abstract Boolean getUnknown();

    public abstract Optional<Video> getVideo();

    public abstract Optional<String> getVirtualTourLink();

    public abstract Optional<VisitPreferences> getVisitPreferences();

    /**
     * Returns a builder holding this room's values; withStatus relies on it to change one
     * property.
     */
    public abstract Builder toBuilder();

    /**
     * Presets only unknown; every other property is left to the caller.
     */
    public static Builder builder() {
        return new AutoValue_Room.AutoValue_Room_Builder()
                .setUnknown(Boolean.FALSE);
    }

    public static Room createDefault() {
        // Starts from builder() and overrides unknown with TRUE.
        Builder unknownRoom = builder().setUnknown(Boolean.TRUE);
        // The same -1 is used for the id and for the male, female and non-binary tenant counts.
        Integer noValue = -1;
        // Identity, status, type and text fields come first. Texts become empty strings and the
        // address comes from RoomAddress.createDefault().
        Builder withTexts = unknownRoom.setId(noValue).setStatus(RoomStatus.unknown()) //
                .setBedType(Level.none()).setPlaceType(PlaceType.createUnknown()) //
                .setTitle("").setDescription("").setAddress(RoomAddress.createDefault()) //
                .setAddressLine2("");
        // All permission and activity flags start FALSE: owned, allowed to book, edit and contact,
        // booking activity, pending bookings, and favorite.
        Boolean no = Boolean.FALSE;
        // Sets every remaining property. Optional ones are made explicitly absent rather than left
        // unset, and collections start empty.
        return withTexts.setOwned(no).setAllowedToBook(no).setAllowedToEdit(no) //
                .setAllowedToContact(no).setHasBookingActivity(no) //
                .setMatchProfile(TriState.unknown()) //
                .setAvailableFrom(OptionalDate.unset()).setAvailableTo(OptionalDate.unset()) //
                .setPublishedAt(OptionalDate.unset()) //
                .setMainTenant(SearchPreferences.defaults()) //
                .setPictures(RoomList.empty()) //
                .setPricing(Pricing.createDefault()) //
                .setMonthlyPrices(Optional.absent()) //
                .setRequestsSummary(LimitOption.withoutLimit()) //
                .setStayInterval(TimeSlotRange.unset()) //
                .setMaleTenants(noValue).setFemaleTenants(noValue).setNonBinaryTenants(noValue) //
                .setAmenities(IdList.empty()) //
                .setHouseRules(HouseRules.createDefault()) //
                .setRoomPreferences(RoomPreferences.createDefault()) //
                .setSize(RangeFilter.unlimited()) //
                .setFlatSize(RangeFilter.unlimited()) //
                .setAvailabilityStatus(Optional.absent()) //
                .setCoverPicture(PersonalDetails.empty()) //
                .setRoomActions(RoomActions.createDefault()) //
                .setLastBooking(LastBooking.none()) //
                .setRentedToUser(SearchPreferences.defaults()) //
                .setHasPendingBookings(no) //
                .setPublishedSince("") //
                .setOverviewActions(Collections.emptyList()) //
                .setConnectionId(Optional.absent()) //
                .setTrust(Optional.absent()) //
                .setVirtualTourLink(Optional.absent()) //
                .setBoosting(Optional.absent()) //
                .setVideo(Optional.absent()) //
                .setFavorite(no) //
                .setPremium(Optional.absent()) //
                .setSingleBedrooms(Optional.absent()) //
                .setDoubleBedrooms(Optional.absent()) //
                .setBathrooms(Optional.absent()) //
                .setBenefits(Optional.absent()) //
                .setLister(Optional.absent()) //
                .setPlanId(Optional.absent()) //
                .setPremiumPlan(Optional.absent()) //
                .setEditRequired(Optional.absent()) //
                .setRoomStats(RoomStats.Companion.getEmpty()) //
                .setVisitPreferences(Optional.absent()) //
                .setDescriptionLanguage(Optional.absent()) //
                .setMatchesStatusLabel(Optional.absent()) //
                .setAbstractSection(Optional.absent()) //
                .setPropertyDetails(Optional.absent()) //
                .setRoomAmenities(Optional.absent()) //
                .setFlatAmenities(Optional.absent()) //
                .setPriceDetails(Optional.absent()) //
                .setServicesIncluded(Optional.absent()) //
                .setLabels(Optional.absent()) //
                .setCheckAvailabilityUrl(Optional.absent()) //
                .build();
    }


    /**
     * The favorite flag, which a built room always holds.
     */
    public boolean isFavorite() {
        // Unboxes getFavorite(), so a null value would throw NullPointerException.
        return getFavorite();
    }

    /**
     * True only when the optional flag is present and TRUE; an absent flag counts as false.
     */
    public boolean isPremiumPlan() {
        return getPremiumPlan().isPresent() && getPremiumPlan().value();
    }

    /** Whether answering a request about this room takes Badi Plus (the premium option). */
    public Optional<Boolean> acceptMatch() {
        // Passes the optional flag through unchanged, absent included.
        return getPremium();
    }

    /**
     * Abstract builder; builder() returns an AutoValue_Room.AutoValue_Room_Builder. Every setter
     * returns the builder so calls chain, as createDefault shows.
     */
    public abstract static class Builder {
        public abstract Builder setAbstractSection(Optional<Section> abstractSection);

        public abstract Builder setAddress(RoomAddress address);

        public abstract Builder setAddressLine2(String addressLine2);

        public abstract Builder setAllowedToBook(Boolean allowedToBook);

        public abstract Builder setAllowedToContact(Boolean allowedToContact);

        public abstract Builder setAllowedToEdit(Boolean allowedToEdit);

        public abstract Builder setAmenities(IdList amenities);

        public abstract Builder setAvailabilityStatus(Optional<String> availabilityStatus);

        public abstract Builder setAvailableFrom(OptionalDate availableFrom);

        public abstract Builder setAvailableTo(OptionalDate availableTo);

        public abstract Builder setBathrooms(Optional<Integer> bathrooms);

        public abstract Builder setBedType(Level bedType);

        public abstract Builder setBenefits(Optional<Benefits> benefits);

        public abstract Builder setBoosting(Optional<Boosting> boosting);

        public abstract Builder setCheckAvailabilityUrl(Optional<String> checkAvailabilityUrl);

        public abstract Builder setConnectionId(Optional<Integer> connectionId);

        public abstract Builder setCoverPicture(PersonalDetails coverPicture);

        public abstract Builder setDescription(String description);

        public abstract Builder setDescriptionLanguage(Optional<String> descriptionLanguage);

        public abstract Builder setDoubleBedrooms(Optional<Integer> doubleBedrooms);

        public abstract Builder setEditRequired(Optional<Boolean> editRequired);

        public abstract Builder setFavorite(Boolean favorite);

        public abstract Builder setFemaleTenants(Integer femaleTenants);

        public abstract Builder setFlatAmenities(Optional<Section> flatAmenities);

        public abstract Builder setFlatSize(RangeFilter flatSize);

        public abstract Builder setHasBookingActivity(Boolean hasBookingActivity);

        public abstract Builder setHasPendingBookings(Boolean hasPendingBookings);

        public abstract Builder setHouseRules(HouseRules houseRules);

        public abstract Builder setId(Integer id);

        public abstract Builder setLabels(Optional<List<Label>> labels);

        public abstract Builder setLastBooking(LastBooking lastBooking);

        public abstract Builder setLister(Optional<SearchPreferences> lister);

        public abstract Builder setMainTenant(SearchPreferences mainTenant);

        public abstract Builder setMaleTenants(Integer maleTenants);

        public abstract Builder setMatchProfile(TriState matchProfile);

        public abstract Builder setMatchesStatusLabel(Optional<String> matchesStatusLabel);

        public abstract Builder setMonthlyPrices(Optional<MonthlyPrices> monthlyPrices);

        public abstract Builder setNonBinaryTenants(Integer nonBinaryTenants);

        public abstract Builder setOverviewActions(List<ActivityFilter> overviewActions);

        public abstract Builder setOwned(Boolean owned);

        public abstract Builder setPictures(RoomList pictures);

        public abstract Builder setPlaceType(PlaceType placeType);

        public abstract Builder setPlanId(Optional<Integer> planId);

        public abstract Builder setPremium(Optional<Boolean> premium);

        public abstract Builder setPremiumPlan(Optional<Boolean> premiumPlan);

        public abstract Builder setPriceDetails(Optional<Section> priceDetails);

        public abstract Builder setPricing(Pricing pricing);

        public abstract Builder setPropertyDetails(Optional<Section> propertyDetails);

        public abstract Builder setPublishedAt(OptionalDate publishedAt);

        public abstract Builder setPublishedSince(String publishedSince);

        public abstract Builder setRentedToUser(SearchPreferences rentedToUser);

        public abstract Builder setRoomPreferences(RoomPreferences roomPreferences);

        public abstract Builder setRoomActions(RoomActions roomActions);

        public abstract Builder setRoomAmenities(Optional<Section> roomAmenities);

        public abstract Builder setRequestsSummary(LimitOption requestsSummary);

        public abstract Builder setRoomStats(RoomStats roomStats);

        public abstract Builder setServicesIncluded(Optional<Section> servicesIncluded);

        public abstract Builder setSingleBedrooms(Optional<Integer> singleBedrooms);

        public abstract Builder setSize(RangeFilter size);

        public abstract Builder setStatus(RoomStatus status);

        public abstract Builder setStayInterval(TimeSlotRange stayInterval);

        public abstract Builder setTitle(String title);

        public abstract Builder setTrust(Optional<RoomTrust> trust);

        /**
         * The one setter builder() calls itself; createDefault calls it again to switch the value
         * to TRUE.
         */
        public abstract Builder setUnknown(Boolean unknown);

        public abstract Builder setVideo(Optional<Video> video);

        public abstract Builder setVirtualTourLink(Optional<String> virtualTourLink);

        public abstract Builder setVisitPreferences(Optional<VisitPreferences> visitPreferences);

        /**
         * Produces the Room; createDefault shows one call chain that sets every property before
         * this.
         */
        public abstract Room build();
    }

    /**
     * Copies every property through toBuilder and replaces only the status, returning a new Room.
     */
    public Room withStatus(RoomStatus status) {
        return toBuilder()
                .setStatus(status)
                .build();
    }

}
