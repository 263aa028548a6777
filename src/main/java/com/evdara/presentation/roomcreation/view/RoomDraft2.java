/*
 * Holds a room listing draft as an immutable AutoValue type whose properties are all nullable,
 * plus checks derived from them. Drafts are started from builder() or from defaults(), which fills
 * every field with a neutral value. Each with* method copies the current draft through
 * toBuilder(), replaces one field and builds a new instance, so callers must keep the returned
 * draft. The query methods (status, title and description length, level, country, location) read
 * only the stored fields. Drafts can be written to a Parcel as a Parcelable, and typeAdapter()
 * gives Gson a way to read and write them as JSON.
 */
package com.evdara.presentation.roomcreation.view;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.evdara.model.Benefits;
import com.evdara.model.HouseRules;
import com.evdara.model.IdList;
import com.evdara.model.LimitOption;
import com.evdara.model.Optional;
import com.evdara.model.Pricing;
import com.evdara.model.RangeFilter;
import com.evdara.model.RoomList;
import com.evdara.model.RoomPreferences;
import com.evdara.model.TimeSlotRange;
import com.evdara.model.Video;
import com.evdara.data.model.visit.VisitPreferences;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class RoomDraft2 implements Parcelable {

    /**
     * This is null, so defaults() leaves createdAt and updatedAt unset and hasUpdatedAt() is false
     * for a fresh draft.
     */
    public static final Date defaultDate = null;

    @Nullable
    public abstract Integer getBathrooms();

    @Nullable
    public abstract Integer getLevel();

    @Nullable
    public abstract Integer getRooms();

    @Nullable
    public abstract Integer getCapacity();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract Double getLatitude();

    @Nullable
    public abstract Double getLongitude();

    @Nullable
    public abstract Date getCreatedAt();

    @Nullable
    public abstract Date getUpdatedAt();

    @Nullable
    public abstract Date getAvailableFrom();

    @Nullable
    public abstract TimeSlotRange getPolicy();

    @Nullable
    public abstract Integer getStatus();

    @Nullable
    public abstract Integer getAgeMin();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getUrl();

    @Nullable
    public abstract String getAddressLine();

    @Nullable
    public abstract String getPostcode();

    @Nullable
    public abstract String getCity();

    @Nullable
    public abstract String getRegion();

    @Nullable
    public abstract String getSubtitle();

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract Boolean isVerified();

    /**
     * Country is an Optional that can itself be null; isCountry() calls isPresent() on it
     * directly, so it expects the Optional to be set, as defaults() does with absent().
     */
    @Nullable
    public abstract Optional<String> getCountry();

    @Nullable
    public abstract IdList getLocationDetails();

    @Nullable
    public abstract RoomPreferences getAvailability();

    @Nullable
    public abstract String getWebsite();

    @Nullable
    public abstract Pricing getDeposit();

    @Nullable
    public abstract String getCurrencyCode();

    @Nullable
    public abstract Optional<Integer> getRent();

    @Nullable
    public abstract RangeFilter getGender();

    @Nullable
    public abstract Optional<Video> getTags();

    @Nullable
    public abstract Boolean isPublished();

    @Nullable
    public abstract Optional<Integer> getBedrooms();

    @Nullable
    public abstract Optional<Benefits> getAmenities();

    @Nullable
    public abstract Optional<Integer> getRoomSize();

    @Nullable
    public abstract HouseRules getSharing();

    @Nullable
    public abstract LimitOption getRoomType();

    @Nullable
    public abstract Boolean isSmoking();

    @Nullable
    public abstract RangeFilter getOccupants();

    @Nullable
    public abstract RoomList getPricing();

    @Nullable
    public abstract Boolean isFeatured();

    @Nullable
    public abstract Boolean isOwnerVerified();

    @Nullable
    public abstract Boolean isActive();

    @Nullable
    public abstract VisitPreferences getFilter();

    /**
     * Returns a builder prefilled with this draft's values; every with* method depends on it to
     * carry over the fields it does not change.
     */
    public abstract Builder toBuilder();

    /**
     * Unlike defaults(), this sets no values itself, so every field starts out unset.
     */
    public static Builder builder() {
        return new RoomDraft.Builder();
    }

    /**
     * Gson needs this adapter to turn JSON into the abstract RoomDraft2 type and back.
     */
    public static TypeAdapter<RoomDraft2> typeAdapter(Gson gson) {
        return new RoomDraftBase.RoomDraftTypeAdapter(gson);
    }

    /**
     * Numbers start at 0, strings at "" (description is null), booleans at false, and nested
     * values come from their own default or unset factories. availableFrom is new Date(), so two
     * calls give different drafts. With these values hasValidStatus(), hasValidLevel(),
     * hasValidTitle() and hasValidDescription() are all false, getRemainingTitleChars() is 55 and
     * getLocation() is "".
     */
    public static RoomDraft2 defaults() {
        return RoomDraft2.builder()
                .setMinStay(0)
                .setLevel(0)
                .setRooms(0)
                .setCapacity(0)
                .setDescription(null)
                .setAvailability(RoomPreferences.createDefault())
                .setWebsite("")
                .setSubtitle("")
                .setUrl("")
                .setAddressLine("")
                .setPostcode("")
                .setTitle("")
                .setCity("")
                .setCountry(Optional.<String>absent())
                .setCurrencyCode("")
                .setLatitude(0.0)
                .setLongitude(0.0)
                .setCreatedAt(defaultDate)
                .setUpdatedAt(defaultDate)
                .setAvailableFrom(new Date())
                .setPolicy(TimeSlotRange.unset())
                .setStatus(0)
                .setAgeMin(0)
                .setLocationDetails(IdList.builder().build())
                .setSharing(HouseRules.createDefault())
                .setDeposit(Pricing.createDefault())
                .setPricing(RoomList.builder().build())
                .setSmoking(false)
                .setPublished(false)
                .setActive(false)
                .setOwnerVerified(false)
                .setRoomType(null)
                .setFeatured(false)
                .setGender(RangeFilter.unlimited())
                .setOccupants(RangeFilter.unlimited())
                .setVideo(Optional.<Video>absent())
                .setRent(Optional.of(0))
                .setBedCount(Optional.of(0))
                .setPhotoCount(Optional.of(0))
                .setAmenities(Optional.<Benefits>absent())
                .setVerified(false)
                .setFilter(null)
                .build();
    }

    /**
     * Each with* method returns a new draft and leaves the receiver unchanged.
     */
    public RoomDraft2 withSlug(String slug) {
        return toBuilder().setSlug(slug).build();
    }

    public RoomDraft2 withRent(Optional<Integer> rent) {
        return toBuilder().setRent(rent).build();
    }

    public RoomDraft2 withGender(RangeFilter gender) {
        return toBuilder().setGender(gender).build();
    }

    public RoomDraft2 withRooms(Integer rooms) {
        return toBuilder().setRooms(rooms).build();
    }

    public RoomDraft2 withPricing(RoomList pricing) {
        return toBuilder().setPricing(pricing).build();
    }

    public RoomDraft2 withStatus(Integer status) {
        return toBuilder().setStatus(status).build();
    }

    public RoomDraft2 withPolicy(TimeSlotRange policy) {
        return toBuilder().setPolicy(policy).build();
    }

    public RoomDraft2 withCapacity(Integer capacity) {
        return toBuilder().setCapacity(capacity).build();
    }

    public RoomDraft2 withAgeMin(Integer ageMin) {
        return toBuilder().setAgeMin(ageMin).build();
    }

    public RoomDraft2 withGeoLocation(IdList geoLocation) {
        return toBuilder().setLocationDetails(geoLocation).build();
    }

    public RoomDraft2 withAvailability(RoomPreferences availability) {
        return toBuilder().setAvailability(availability).build();
    }

    public RoomDraft2 withAddressLine(String addressLine) {
        return toBuilder().setAddressLine(addressLine).build();
    }

    public RoomDraft2 withSubtitle(String subtitle) {
        return toBuilder().setSubtitle(subtitle).build();
    }

    public RoomDraft2 withPostcode(String postcode) {
        return toBuilder().setPostcode(postcode).build();
    }

    public RoomDraft2 withCity(String city) {
        return toBuilder().setCity(city).build();
    }

    public RoomDraft2 withRegion(String region) {
        return toBuilder().setRegion(region).build();
    }

    public RoomDraft2 withCountry(Optional<String> country) {
        return toBuilder().setCountry(country).build();
    }

    public RoomDraft2 withLatitude(Double latitude) {
        return toBuilder().setLatitude(latitude).build();
    }

    public RoomDraft2 withLongitude(Double longitude) {
        return toBuilder().setLongitude(longitude).build();
    }

    public RoomDraft2 withWebsite(String website) {
        return toBuilder().setWebsite(website).build();
    }

    public RoomDraft2 withPhotoCount(Optional<Integer> photoCount) {
        return toBuilder().setPhotoCount(photoCount).build();
    }

    public RoomDraft2 withAmenities(Optional<Benefits> amenities) {
        return toBuilder().setAmenities(amenities).build();
    }

    public RoomDraft2 withBedCount(Optional<Integer> bedCount) {
        return toBuilder().setBedCount(bedCount).build();
    }

    public RoomDraft2 withTitle(String title) {
        return toBuilder().setTitle(title).build();
    }

    public RoomDraft2 withDescription(String description) {
        return toBuilder().setDescription(description).build();
    }

    public RoomDraft2 withCurrencyCode(String currencyCode) {
        return toBuilder().setCurrencyCode(currencyCode).build();
    }

    public RoomDraft2 withVerified(Boolean verified) {
        return toBuilder().setVerified(verified).build();
    }

    public RoomDraft2 withOccupants(RangeFilter occupants) {
        return toBuilder().setOccupants(occupants).build();
    }

    public RoomDraft2 withFeatured(Boolean featured) {
        return toBuilder().setFeatured(featured).build();
    }

    public RoomDraft2 withDeposit(Pricing deposit) {
        return toBuilder().setDeposit(deposit).build();
    }

    /**
     * Puts back the same availability value that defaults() starts with.
     */
    public RoomDraft2 withDefaultAvailability() {
        return withAvailability(RoomPreferences.createDefault());
    }

    public RoomDraft2 withCreatedAt(Date createdAt) {
        return toBuilder().setCreatedAt(createdAt).build();
    }

    public RoomDraft2 withUpdatedAt(Date updatedAt) {
        return toBuilder().setUpdatedAt(updatedAt).build();
    }

    public RoomDraft2 withFilter(VisitPreferences filter) {
        return toBuilder().setFilter(filter).build();
    }

    /**
     * Each country check passes a lowercase code to isCountry(), so an absent country gives false.
     */
    public boolean isUsa() {
        return isCountry("us");
    }

    public boolean isUk() {
        return isCountry("gb");
    }

    public boolean isSpanish() {
        return isCountry("es");
    }

    public boolean isGerman() {
        return isCountry("de");
    }

    public boolean isFrench() {
        return isCountry("fr");
    }

    public boolean isItalian() {
        return isCountry("it");
    }

    /**
     * The comparison ignores case, so a stored "GB" satisfies isUk().
     */
    private boolean isCountry(String code) {
        return getCountry().isPresent() && getCountry().value().equalsIgnoreCase(code);
    }

    /**
     * Only codes 1 to 4 count as valid; null and the default 0 do not.
     */
    public boolean hasValidStatus() {
        return getStatus() != null && (getStatus() == 2 || getStatus() == 3 || getStatus() == 1 || getStatus() == 4);
    }

    /**
     * Reads locationDetails without a null check, so it needs that field to be set, as defaults()
     * does.
     */
    public boolean isInvalidLocation() {
        return getLocationDetails().isEmpty();
    }

    /**
     * Each isStatusN check is null-safe and compares against exactly one code.
     */
    public boolean isStatus2() {
        return getStatus() != null && getStatus() == 2;
    }

    public boolean isStatus3() {
        return getStatus() != null && getStatus() == 3;
    }

    public boolean isStatus1() {
        return getStatus() != null && getStatus() == 1;
    }

    public boolean isStatus4() {
        return getStatus() != null && getStatus() == 4;
    }

    /**
     * Counts the items of the RoomList stored under pricing; 5 or more pass, so 4 items give
     * false.
     */
    public boolean hasEnoughPhotos() {
        return getPricing() != null && getPricing().items().size() >= 5;
    }

    /**
     * Title length must be from 10 to 55 inclusive: 10 characters pass, 9 or 56 fail, and ""
     * fails.
     */
    public boolean hasValidTitle() {
        return getTitle() != null && !getTitle().isEmpty() && getTitle().length() >= 10 && getTitle().length() <= 55;
    }

    /**
     * Description length must be from 80 to 3000 inclusive; null and the default null both fail.
     */
    public boolean hasValidDescription() {
        return getDescription() != null && !getDescription().isEmpty() && getDescription().length() >= 80 && getDescription().length() <= 3000;
    }

    /**
     * False when availability is null or is flagged as unknown.
     */
    public boolean hasAvailability() {
        return getAvailability() != null && !getAvailability().getUnknown();
    }

    public boolean hasWebsite() {
        return getWebsite() != null && !getWebsite().isEmpty();
    }

    /**
     * Only levels 1, 2 and 3 are valid, so the default 0 fails.
     */
    public boolean hasValidLevel() {
        return getLevel() != null && (getLevel() == 1 || getLevel() == 2 || getLevel() == 3);
    }

    /**
     * True once the description is longer than 3000 characters, for example 3001 characters gives
     * -1.
     */
    public boolean isOverLimit() {
        return getRemainingDescriptionChars() < 0;
    }

    /**
     * Builds "city, region", for example "Lyon" and "Rhône" give "Lyon, Rhône"; an empty region
     * gives just the city, and a missing city gives "" even when a region is set.
     */
    public String getLocation() {
        if (getCity() != null && !getCity().isEmpty()) {
            if (getRegion() != null && !getRegion().isEmpty()) {
                return getCity().concat(", ").concat(getRegion());
            } else {
                return getCity();
            }
        } else {
            return "";
        }
    }

    /**
     * A null description counts as length 0, so the result is 3000; 3100 characters give -100.
     */
    public int getRemainingDescriptionChars() {
        return 3000 - (getDescription() == null ? 0 : getDescription().length());
    }

    /**
     * Calls length() on the title with no null check, so the title must be set; the default ""
     * gives 55.
     */
    public int getRemainingTitleChars() {
        return 55 - getTitle().length();
    }

    /**
     * Checks the Boolean for null before unboxing it, so an unset verified flag reads as false.
     */
    public boolean isEnabled() {
        return isVerified() != null && isVerified();
    }

    public boolean hasRegion() {
        return getRegion() != null && !getRegion().isEmpty();
    }

    public boolean hasUpdatedAt() {
        return getUpdatedAt() != null;
    }

    /**
     * AutoValue supplies the implementation; each setter returns the builder for chaining and
     * build() produces the immutable draft.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setMinStay(Integer minStay);

        public abstract Builder setLevel(Integer level);

        public abstract Builder setRooms(Integer rooms);

        public abstract Builder setCapacity(Integer capacity);

        public abstract Builder setDescription(String description);

        public abstract Builder setLatitude(Double latitude);

        public abstract Builder setLongitude(Double longitude);

        public abstract Builder setCreatedAt(Date createdAt);

        public abstract Builder setUpdatedAt(Date updatedAt);

        public abstract Builder setAvailableFrom(Date availableFrom);

        public abstract Builder setPolicy(TimeSlotRange policy);

        public abstract Builder setStatus(Integer status);

        public abstract Builder setAgeMin(Integer ageMin);

        public abstract Builder setSlug(String slug);

        public abstract Builder setUrl(String url);

        public abstract Builder setAddressLine(String addressLine);

        public abstract Builder setPostcode(String postcode);

        public abstract Builder setCity(String city);

        public abstract Builder setRegion(String region);

        public abstract Builder setSubtitle(String subtitle);

        public abstract Builder setTitle(String title);

        public abstract Builder setVerified(Boolean verified);

        public abstract Builder setCountry(Optional<String> country);

        public abstract Builder setLocationDetails(IdList locationDetails);

        public abstract Builder setAvailability(RoomPreferences availability);

        public abstract Builder setWebsite(String website);

        public abstract Builder setCurrencyCode(String currencyCode);

        public abstract Builder setRent(Optional<Integer> rent);

        public abstract Builder setGender(RangeFilter gender);

        public abstract Builder setVideo(Optional<Video> tags);

        public abstract Builder setFilter(VisitPreferences filter);

        public abstract Builder setPublished(Boolean published);

        public abstract Builder setAmenities(Optional<Benefits> amenities);

        public abstract Builder setBedCount(Optional<Integer> bedCount);

        public abstract Builder setPhotoCount(Optional<Integer> photoCount);

        public abstract Builder setOccupants(RangeFilter occupants);

        public abstract Builder setOwnerVerified(Boolean ownerVerified);

        public abstract Builder setRoomType(LimitOption roomType);

        public abstract Builder setSmoking(Boolean smoking);

        public abstract Builder setPricing(RoomList pricing);

        public abstract Builder setFeatured(Boolean featured);

        public abstract Builder setSharing(HouseRules sharing);

        public abstract Builder setActive(Boolean active);

        public abstract Builder setDeposit(Pricing deposit);

        public abstract RoomDraft2 build();
    }
}
