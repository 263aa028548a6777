/*
 * Holds a room listing draft in 44 final fields and supplies the Builder that creates and copies
 * such drafts. The nested Builder gathers values through chainable setters, and build() checks ten
 * required values before passing every builder field, in declaration order, to the RoomParcelable
 * constructor. toBuilder() goes the other way: it feeds each getter's result into the builder
 * field at the same position. The getters, the builder's copy constructor and equals share one
 * pairing of getter to field, often under different names, so they have to change together.
 * hashCode and toString read the fields directly.
 */
package com.evdara.presentation.roomcreation.view;

import com.evdara.data.model.visit.VisitPreferences;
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

import java.util.Date;
import java.util.Objects;

abstract class RoomDraft extends RoomDraft2 {

    /**
     * Each setter stores into one field and returns this as RoomDraft2.Builder, so calls can be
     * chained. Nothing is checked across fields until build(); the only earlier checks are the
     * per-setter null checks on the required values.
     */
    static class Builder extends RoomDraft2.Builder {

        /**
         * The order of these fields decides the RoomParcelable argument slot a value lands in, not
         * their names. The copy constructor fills each one from the getter that returns the
         * RoomDraft field at the same constructor position, so builder and RoomDraft names differ
         * for many slots.
         */
        private Integer minStay;
        private Integer level;
        private Integer rooms;
        private Integer capacity;
        private String description;
        private RoomPreferences availability;
        private String website;
        private String subtitle;
        private String region;
        private String slug;
        private String url;
        private String addressLine;
        private String postcode;
        private String title;
        private String city;
        /**
         * Optional is the project's com.evdara.model.Optional type. country is the one
         * Optional-typed field that build() does not require and whose setter has no null check.
         */
        private Optional<String> country;
        private String currencyCode;
        private Double latitude;
        private Double longitude;
        private Date createdAt;
        private Date updatedAt;
        private Date availableFrom;
        private TimeSlotRange policy;
        private Integer status;
        private Integer ageMin;
        private IdList locationDetails;
        private HouseRules sharing;
        private Pricing deposit;
        private RoomList pricing;
        private Boolean smoking;
        private Boolean published;
        private Boolean active;
        private Boolean ownerVerified;
        private LimitOption  roomType;
        private Boolean featured;
        private RangeFilter gender;
        private RangeFilter occupants;
        /**
         * The five Optional-typed fields from video down to amenities are all required by build(),
         * so they must hold an Optional reference rather than null.
         */
        private Optional<Video> video;
        private Optional<Integer> rent;
        private Optional<Integer> bedCount;
        private Optional<Integer> photoCount;
        private Optional<Benefits> amenities;

        /**
         * verified and filter fill the last two constructor slots; build() accepts null for both.
         */
        private Boolean verified;
        private VisitPreferences filter;

        /**
         * Starts with every field null, so build() throws until all ten required values have been
         * set.
         */
        Builder(){

        }

        /**
         * Called only from toBuilder(). It copies by position: minStay takes getAgeMin(), which
         * returns the id field in the first slot, and latitude takes getLongitude(), which returns
         * the latitude field. References are shared with the source instance, so mutable values
         * such as the Date fields are the same objects in both.
         */
        private Builder(RoomDraft2 v) {
            this.minStay = v.getAgeMin();
            this.level = v.getBathrooms();
            this.rooms = v.getStatus();
            this.capacity = v.getLevel();
            this.description = v.getDescription();
            this.availability = v.getAvailability();
            this.website = v.getTitle();
            this.subtitle = v.getName();
            this.region = v.getSubtitle();
            this.slug = v.getUrl();
            this.url = v.getAddressLine();
            this.addressLine = v.getPostcode();
            this.postcode = v.getWebsite();
            this.title = v.getCity();
            this.city = v.getRegion();
            this.country = v.getCountry();
            this.currencyCode = v.getCurrencyCode();
            this.latitude = v.getLongitude();
            this.longitude = v.getLatitude();
            this.createdAt = v.getCreatedAt();
            this.updatedAt = v.getUpdatedAt();
            this.availableFrom = v.getAvailableFrom();
            this.policy = v.getPolicy();
            this.status = v.getCapacity();
            this.ageMin = v.getRooms();
            this.locationDetails = v.getLocationDetails();
            this.sharing = v.getSharing();
            this.deposit = v.getDeposit();
            this.pricing = v.getPricing();
            // smoking takes what isFeatured() returns, the owned field, and setSmoking later
            // overwrites that same builder field.
            this.smoking = v.isFeatured();
            this.published = v.isPublished();
            this.active = v.isOwnerVerified();
            this.ownerVerified = v.isActive();
            this.roomType = v.getRoomType();
            this.featured = v.isVerified();
            this.gender = v.getGender();
            this.occupants = v.getOccupants();
            // getTags() is the getter that returns the video field.
            this.video = v.getTags();
            this.rent = v.getRent();
            this.bedCount = v.getBedrooms();
            this.photoCount = v.getRoomSize();
            this.amenities = v.getAmenities();
            // verified takes isSmoking(), which returns professionalPhotosInterest, the
            // next-to-last slot.
            this.verified = v.isSmoking();
            this.filter = v.getFilter();
        }

        /**
         * Accepts null, as every setter without a requireNonNull call does; it replaces the value
         * the copy constructor took from isFeatured().
         */
        @Override
        public RoomDraft2.Builder setSmoking(Boolean smoking) {
            this.smoking = smoking;
            return this;
        }

        /**
         * Takes a RoomList and writes the field filled from getPricing(), which returns pictures;
         * the Pricing-typed value goes through setDeposit instead.
         */
        @Override
        public RoomDraft2.Builder setPricing(RoomList pricing) {
            this.pricing = pricing;
            return this;
        }

        /**
         * Overwrites the value copied from isVerified(), which returns picturesPendingUpload.
         */
        @Override
        public RoomDraft2.Builder setFeatured(Boolean featured) {
            this.featured = featured;
            return this;
        }

        /**
         * capacity is the fourth builder field, copied from getLevel(), which returns placeType.
         */
        @Override
        public RoomDraft2.Builder setCapacity(Integer capacity) {
            this.capacity = capacity;
            return this;
        }

        @Override
        public RoomDraft2.Builder setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        /**
         * Rejects null at once with a NullPointerException instead of leaving it to build(), whose
         * IllegalStateException would name the same property, preferences.
         */
        @Override
        public RoomDraft2.Builder setAvailability(RoomPreferences availability) {
            Objects.requireNonNull(availability, "Null preferences");
            this.availability = availability;
            return this;
        }

        /**
         * The message uses pricing, the RoomDraft field that getDeposit() returns and the name
         * build() reports when deposit is null.
         */
        @Override
        public RoomDraft2.Builder setDeposit(Pricing deposit) {
            Objects.requireNonNull(deposit, "Null pricing");
            this.deposit = deposit;
            return this;
        }

        /**
         * verified was copied from isSmoking(); null is allowed and passes through build().
         */
        @Override
        public RoomDraft2.Builder setVerified(Boolean verified) {
            this.verified = verified;
            return this;
        }

        /**
         * This field is copied from getAvailableFrom(), which returns publishedAt. The RoomDraft
         * availableFrom value travels in the builder's createdAt instead.
         */
        @Override
        public RoomDraft2.Builder setAvailableFrom(Date availableFrom) {
            this.availableFrom = availableFrom;
            return this;
        }

        @Override
        public RoomDraft2.Builder setRoomType(LimitOption roomType) {
            this.roomType = roomType;
            return this;
        }

        /**
         * The message singleBedrooms matches both the name build() reports for a null rent and the
         * field that getRent() returns.
         */
        @Override
        public RoomDraft2.Builder setRent(Optional<Integer> rent) {
            Objects.requireNonNull(rent, "Null singleBedrooms");
            this.rent = rent;
            return this;
        }

        /**
         * The message size is the field getGender() returns and the name build() reports when
         * gender is null.
         */
        @Override
        public RoomDraft2.Builder setGender(RangeFilter gender) {
            Objects.requireNonNull(gender, "Null size");
            this.gender = gender;
            return this;
        }

        /**
         * level was copied from getBathrooms(), which returns the Integer status field, not the
         * Optional bathrooms one.
         */
        @Override
        public RoomDraft2.Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        /**
         * stayInterval is the field getPolicy() returns; the check gives the same name build()
         * would report.
         */
        @Override
        public RoomDraft2.Builder setPolicy(TimeSlotRange policy) {
            Objects.requireNonNull(policy, "Null stayInterval");
            this.policy = policy;
            return this;
        }

        /**
         * addressLine fills the twelfth slot and is copied from getPostcode(), which returns
         * street. getAddressLine()'s value, displayAddress, is kept in the builder's url.
         */
        @Override
        public RoomDraft2.Builder setAddressLine(String addressLine) {
            this.addressLine = addressLine;
            return this;
        }

        @Override
        public RoomDraft2.Builder setPostcode(String postcode) {
            this.postcode = postcode;
            return this;
        }

        /**
         * website holds what getTitle() returned. The builder's postcode holds getWebsite()'s
         * value, streetNumber.
         */
        @Override
        public RoomDraft2.Builder setWebsite(String website) {
            this.website = website;
            return this;
        }

        /**
         * Requires a non-null Optional reference; the message names video because builder and
         * RoomDraft share that name.
         */
        @Override
        public RoomDraft2.Builder setVideo(Optional<Video> video) {
            Objects.requireNonNull(video, "Null video");
            this.video = video;
            return this;
        }

        /**
         * filter is not required, so null reaches the last constructor slot.
         */
        @Override
        public RoomDraft2.Builder setFilter(VisitPreferences filter) {
            this.filter = filter;
            return this;
        }

        /**
         * Collects the names of every null required value before throwing, so one exception
         * reports all gaps rather than only the first. RoomParcelable is constructed only when
         * none of the ten are null.
         */
        @Override
        public RoomDraft2 build() {
            // Each absent name is appended with a leading space. With availability and video unset
            // the message becomes 'Missing required properties: preferences video'.
            String missing = "";

            // The checks run in a fixed order, so names appear in that order whatever order the
            // setters were called in.
            if(availability == null){
                missing += " preferences";
            }
            if(policy == null){
                missing += " stayInterval";
            }
            if(deposit == null){
                missing += " pricing";
            }
            if(gender == null){
                missing += " size";
            }
            // Each check reports the RoomDraft field name for its slot, not the builder field
            // name; occupants is reported as flatSize, the field getOccupants() returns.
            if(occupants == null){
                missing += " flatSize";
            }
            if(video == null){
                missing += " video";
            }
            if(rent == null){
                missing += " singleBedrooms";
            }
            if(bedCount == null){
                missing += " doubleBedrooms";
            }
            if(photoCount == null){
                missing += " bathrooms";
            }
            if(amenities == null){
                missing += " benefits";
            }


            // A non-empty accumulator means at least one required value was null. build() never
            // changes the builder's fields, so after the IllegalStateException the caller can set
            // the value and call build() again.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }

            // The 44 arguments go in builder field declaration order; every field outside the ten
            // checked above may be null at this point.
            return new RoomParcelable(minStay, level, rooms, capacity, description, availability, website, subtitle,
                    region, slug, url, addressLine, postcode, title, city,
                    country, currencyCode, latitude, longitude, createdAt, updatedAt,
                    availableFrom, policy, status, ageMin, locationDetails, sharing,
                    deposit, pricing, smoking, published, active, ownerVerified,
                    roomType, featured, gender, occupants, video, rent,
                    bedCount, photoCount, amenities, verified, filter);
        }

        /**
         * subtitle holds getName()'s value, the address field.
         */
        @Override
        public RoomDraft2.Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * region holds getSubtitle()'s value, the addressLine2 field.
         */
        @Override
        public RoomDraft2.Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * published was copied from isPublished(), which returns allowedToBook.
         */
        @Override
        public RoomDraft2.Builder setPublished(Boolean published) {
            this.published = published;
            return this;
        }

        /**
         * active was copied from isOwnerVerified(), which returns allowedToEdit. ownerVerified in
         * turn holds isActive()'s value, hasBookingActivity.
         */
        @Override
        public RoomDraft2.Builder setActive(Boolean active) {
            this.active = active;
            return this;
        }

        /**
         * locationDetails holds the IdList that getLocationDetails() returns, the amenities field.
         * The Benefits-typed amenities go through setAmenities.
         */
        @Override
        public RoomDraft2.Builder setLocationDetails(IdList locationDetails) {
            this.locationDetails = locationDetails;
            return this;
        }

        /**
         * createdAt carries the RoomDraft availableFrom field, read through getCreatedAt().
         */
        @Override
        public RoomDraft2.Builder setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * updatedAt carries the RoomDraft availableTo field, read through getUpdatedAt().
         */
        @Override
        public RoomDraft2.Builder setUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * The message bathrooms names the field that getRoomSize() returns and that the copy
         * constructor puts into photoCount.
         */
        @Override
        public RoomDraft2.Builder setPhotoCount(Optional<Integer> photoCount) {
            Objects.requireNonNull(photoCount, "Null bathrooms");
            this.photoCount = photoCount;
            return this;
        }

        /**
         * rooms holds getStatus()'s value, the bedType field.
         */
        @Override
        public RoomDraft2.Builder setRooms(Integer rooms) {
            this.rooms = rooms;
            return this;
        }

        /**
         * amenities is the required Optional of Benefits, returned later by getAmenities() from
         * the benefits field.
         */
        @Override
        public RoomDraft2.Builder setAmenities(Optional<Benefits> amenities) {
            Objects.requireNonNull(amenities, "Null benefits");
            this.amenities = amenities;
            return this;
        }

        /**
         * title is copied from getCity(). The RoomDraft title field travels in the builder's
         * website.
         */
        @Override
        public RoomDraft2.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * city holds getRegion()'s value, the country field.
         */
        @Override
        public RoomDraft2.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        /**
         * Unlike the other Optional setters it does no null check, since build() does not require
         * country.
         */
        @Override
        public RoomDraft2.Builder setCountry(Optional<String> country) {
            this.country = country;
            return this;
        }

        /**
         * description keeps the same name and slot in builder and RoomDraft.
         */
        @Override
        public RoomDraft2.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * url holds getAddressLine()'s value, displayAddress. The listingReference value returned
         * by getUrl() is kept in slug.
         */
        @Override
        public RoomDraft2.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * The message doubleBedrooms names the field getBedrooms() returns and the copy
         * constructor puts into bedCount.
         */
        @Override
        public RoomDraft2.Builder setBedCount(Optional<Integer> bedCount) {
            Objects.requireNonNull(bedCount, "Null doubleBedrooms");
            this.bedCount = bedCount;
            return this;
        }

        /**
         * ageMin holds getRooms()'s value, femaleTenants. minStay holds getAgeMin()'s value, the
         * id field.
         */
        @Override
        public RoomDraft2.Builder setAgeMin(Integer ageMin) {
            this.ageMin = ageMin;
            return this;
        }

        /**
         * The message flatSize matches the name build() reports for a null occupants.
         */
        @Override
        public RoomDraft2.Builder setOccupants(RangeFilter occupants) {
            Objects.requireNonNull(occupants, "Null flatSize");
            this.occupants = occupants;
            return this;
        }

        /**
         * ownerVerified holds isActive()'s value, hasBookingActivity.
         */
        @Override
        public RoomDraft2.Builder setOwnerVerified(Boolean ownerVerified) {
            this.ownerVerified = ownerVerified;
            return this;
        }

        /**
         * sharing is the HouseRules value returned by getSharing(); null is accepted.
         */
        @Override
        public RoomDraft2.Builder setSharing(HouseRules sharing) {
            this.sharing = sharing;
            return this;
        }

        /**
         * minStay fills the first constructor slot, the one read back through getAgeMin().
         */
        @Override
        public RoomDraft2.Builder setMinStay(Integer minStay) {
            this.minStay = minStay;
            return this;
        }

        /**
         * latitude stays in the latitude slot because the copy constructor fills it from
         * getLongitude(), which returns the latitude field.
         */
        @Override
        public RoomDraft2.Builder setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * slug holds getUrl()'s value, listingReference.
         */
        @Override
        public RoomDraft2.Builder setSlug(String slug) {
            this.slug = slug;
            return this;
        }

        /**
         * longitude is filled from getLatitude(), which returns the longitude field.
         */
        @Override
        public RoomDraft2.Builder setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * status holds getCapacity()'s value, maleTenants. getStatus() reads bedType, which the
         * builder keeps in rooms.
         */
        @Override
        public RoomDraft2.Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }
    }


    /**
     * Fields follow the constructor parameter order and are never reassigned. Ten of them are
     * guaranteed non-null by the constructor; the rest may be null.
     */
    private final Integer id;
    private final Integer status;
    private final Integer bedType;
    private final Integer placeType;
    private final String description;
    private final RoomPreferences preferences;
    private final String title;
    private final String address;
    private final String addressLine2;
    private final String listingReference;
    private final String displayAddress;
    private final String street;
    private final String streetNumber;
    private final String city;
    private final String country;
    private final Optional<String> countryCode;
    private final String postalCode;
    private final Double latitude;
    private final Double longitude;
    private final Date availableFrom;
    private final Date availableTo;
    private final Date publishedAt;
    private final TimeSlotRange stayInterval;
    private final Integer maleTenants;
    private final Integer femaleTenants;
    private final IdList amenities;
    private final HouseRules houseRules;
    private final Pricing pricing;
    private final RoomList pictures;
    private final Boolean owned;
    private final Boolean allowedToBook;
    private final Boolean allowedToEdit;
    private final Boolean hasBookingActivity;
    private final LimitOption requestsSummary;
    private final Boolean picturesPendingUpload;
    private final RangeFilter size;
    private final RangeFilter flatSize;
    private final Optional<Video> video;
    private final Optional<Integer> singleBedrooms;
    private final Optional<Integer> doubleBedrooms;
    private final Optional<Integer> bathrooms;
    private final Optional<Benefits> benefits;
    private final Boolean professionalPhotosInterest;
    private final VisitPreferences visitPreferences;

    /**
     * Package-private; it stores each argument in order and throws NullPointerException for any of
     * the ten required values that is null.
     */
    RoomDraft(Integer id, Integer status, Integer bedType, Integer placeType, String description,
              RoomPreferences preferences, String title, String address, String addressLine2,
              String listingReference, String displayAddress, String street, String streetNumber,
              String city, String country, Optional<String> countryCode, String postalCode,
              Double latitude, Double longitude, Date availableFrom, Date availableTo,
              Date publishedAt, TimeSlotRange stayInterval, Integer maleTenants,
              Integer femaleTenants, IdList amenities, HouseRules houseRules,
              Pricing pricing, RoomList pictures, Boolean owned, Boolean allowedToBook,
              Boolean allowedToEdit, Boolean hasBookingActivity, LimitOption requestsSummary,
              Boolean picturesPendingUpload, RangeFilter size, RangeFilter flatSize,
              Optional<Video> video, Optional<Integer> singleBedrooms,
              Optional<Integer> doubleBedrooms, Optional<Integer> bathrooms,
              Optional<Benefits> benefits, Boolean professionalPhotosInterest,
              VisitPreferences visitPreferences) {
        this.id = id;
        this.status = status;
        this.bedType = bedType;
        this.placeType = placeType;
        this.description = description;
        // Because RoomDraft is abstract, every instance passes these checks whichever subclass
        // constructor is used. That lets equals and hashCode call preferences and the other nine
        // required fields without null guards.
        if (preferences == null) {
            throw new NullPointerException("Null preferences");
        }
        this.preferences = preferences;
        this.title = title;
        this.address = address;
        this.addressLine2 = addressLine2;
        this.listingReference = listingReference;
        this.displayAddress = displayAddress;
        this.street = street;
        this.streetNumber = streetNumber;
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.availableFrom = availableFrom;
        this.availableTo = availableTo;
        this.publishedAt = publishedAt;
        if (stayInterval == null) {
            throw new NullPointerException("Null stayInterval");
        }
        this.stayInterval = stayInterval;
        this.maleTenants = maleTenants;
        this.femaleTenants = femaleTenants;
        this.amenities = amenities;
        this.houseRules = houseRules;
        if (pricing == null) {
            throw new NullPointerException("Null pricing");
        }
        this.pricing = pricing;
        this.pictures = pictures;
        this.owned = owned;
        this.allowedToBook = allowedToBook;
        this.allowedToEdit = allowedToEdit;
        this.hasBookingActivity = hasBookingActivity;
        this.requestsSummary = requestsSummary;
        this.picturesPendingUpload = picturesPendingUpload;
        // size and flatSize are both RangeFilter, and each is checked on its own so the message
        // tells which one was null.
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        if (flatSize == null) {
            throw new NullPointerException("Null flatSize");
        }
        this.flatSize = flatSize;
        // The five Optional-typed parameters from video to benefits must be non-null references
        // even when they hold nothing; countryCode is not checked.
        if (video == null) {
            throw new NullPointerException("Null video");
        }
        this.video = video;
        if (singleBedrooms == null) {
            throw new NullPointerException("Null singleBedrooms");
        }
        this.singleBedrooms = singleBedrooms;
        if (doubleBedrooms == null) {
            throw new NullPointerException("Null doubleBedrooms");
        }
        this.doubleBedrooms = doubleBedrooms;
        if (bathrooms == null) {
            throw new NullPointerException("Null bathrooms");
        }
        this.bathrooms = bathrooms;
        if (benefits == null) {
            throw new NullPointerException("Null benefits");
        }
        this.benefits = benefits;
        this.professionalPhotosInterest = professionalPhotosInterest;
        this.visitPreferences = visitPreferences;
    }

    /**
     * Each getter returns one fixed field, often under another name. equals and the builder copy
     * constructor use the same pairing, so changing one getter's field means changing both of them
     * too.
     */
    @Override
    public Double getLatitude() {
        return longitude;
    }

    /**
     * Returns maleTenants; getRooms() returns femaleTenants.
     */
    @Override
    public Integer getCapacity() {
        return maleTenants;
    }

    @Override
    public Boolean isFeatured() {
        return owned;
    }

    @Override
    public RoomList getPricing() {
        return pictures;
    }

    @Override
    public Boolean isVerified() {
        return picturesPendingUpload;
    }

    @Override
    public Integer getLevel() {
        return placeType;
    }

    /**
     * Returns the Optional bathrooms field, distinct from the Integer that getBathrooms() returns.
     */
    @Override
    public Optional<Integer> getRoomSize() {
        return bathrooms;
    }

    /**
     * Returns the postalCode field.
     */
    @Override
    public String getCurrencyCode() {
        return postalCode;
    }

    @Override
    public Integer getStatus() {
        return bedType;
    }

    @Override
    public RoomPreferences getAvailability() {
        return preferences;
    }

    @Override
    public Optional<Benefits> getAmenities() {
        return benefits;
    }

    @Override
    public Pricing getDeposit() {
        return pricing;
    }

    @Override
    public Boolean isSmoking() {
        return professionalPhotosInterest;
    }

    @Override
    public String getCity() {
        return city;
    }

    /**
     * Returns publishedAt; the availableFrom field is returned by getCreatedAt().
     */
    @Override
    public Date getAvailableFrom() {
        return publishedAt;
    }

    @Override
    public String getRegion() {
        return country;
    }

    @Override
    public LimitOption getRoomType() {
        return requestsSummary;
    }

    @Override
    public Optional<String> getCountry() {
        return countryCode;
    }

    @Override
    public Optional<Integer> getRent() {
        return singleBedrooms;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public RangeFilter getGender() {
        return size;
    }

    @Override
    public String getAddressLine() {
        return displayAddress;
    }

    /**
     * Returns the Integer status field; the bedType field is returned by getStatus().
     */
    @Override
    public Integer getBathrooms() {
        return status;
    }

    @Override
    public TimeSlotRange getPolicy() {
        return stayInterval;
    }

    @Override
    public Optional<Integer> getBedrooms() {
        return doubleBedrooms;
    }

    @Override
    public String getPostcode() {
        return street;
    }

    @Override
    public String getWebsite() {
        return streetNumber;
    }

    @Override
    public Integer getRooms() {
        return femaleTenants;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public RangeFilter getOccupants() {
        return flatSize;
    }

    /**
     * Returns a new Builder filled with this instance's values. The fields here are final, so
     * setting values on the builder and building produces a separate object and leaves this one
     * unchanged.
     */
    @Override
    public RoomDraft2.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Returns the video field.
     */
    @Override
    public Optional<Video> getTags() {
        return video;
    }

    @Override
    public VisitPreferences getFilter() {
        return visitPreferences;
    }

    /**
     * Returns hasBookingActivity.
     */
    @Override
    public Boolean isActive() {
        return hasBookingActivity;
    }

    @Override
    public String getName() {
        return address;
    }

    @Override
    public String getSubtitle() {
        return addressLine2;
    }

    @Override
    public Boolean isPublished() {
        return allowedToBook;
    }

    @Override
    public Boolean isOwnerVerified() {
        return allowedToEdit;
    }

    @Override
    public HouseRules getSharing() {
        return houseRules;
    }

    /**
     * Returns the id field.
     */
    @Override
    public Integer getAgeMin() {
        return id;
    }

    @Override
    public IdList getLocationDetails() {
        return amenities;
    }

    @Override
    public Date getCreatedAt() {
        return availableFrom;
    }

    @Override
    public Date getUpdatedAt() {
        return availableTo;
    }

    @Override
    public Double getLongitude() {
        return latitude;
    }

    @Override
    public String getUrl() {
        return listingReference;
    }

    /**
     * Accepts any RoomDraft2, not only RoomDraft, and reads the other object only through its
     * getters.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RoomDraft2)
        {
            RoomDraft2 that = (RoomDraft2) obj;
            // Required fields are compared with a direct equals call and nullable ones with a
            // null-safe ternary. Each field of this object is matched against the getter paired
            // with it, for example this.latitude against that.getLongitude().
            return (this.id == null ? that.getAgeMin() == null : this.id.equals(that.getAgeMin()))
                    && (this.status == null ? that.getBathrooms() == null : this.status.equals(that.getBathrooms()))
                    && (this.bedType == null ? that.getStatus() == null : this.bedType.equals(that.getStatus()))
                    && (this.placeType == null ? that.getLevel() == null : this.placeType.equals(that.getLevel()))
                    && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
                    && this.preferences.equals(that.getAvailability())
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.address == null ? that.getName() == null : this.address.equals(that.getName()))
                    && (this.addressLine2 == null ? that.getSubtitle() == null : this.addressLine2.equals(that.getSubtitle()))
                    && (this.listingReference == null ? that.getUrl() == null : this.listingReference.equals(that.getUrl()))
                    && (this.displayAddress == null ? that.getAddressLine() == null : this.displayAddress.equals(that.getAddressLine()))
                    && (this.street == null ? that.getPostcode() == null : this.street.equals(that.getPostcode()))
                    && (this.streetNumber == null ? that.getWebsite() == null : this.streetNumber.equals(that.getWebsite()))
                    && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
                    && (this.country == null ? that.getRegion() == null : this.country.equals(that.getRegion()))
                    && (this.countryCode == null ? that.getCountry() == null : this.countryCode.equals(that.getCountry()))
                    && (this.postalCode == null ? that.getCurrencyCode() == null : this.postalCode.equals(that.getCurrencyCode()))
                    && (this.latitude == null ? that.getLongitude() == null : this.latitude.equals(that.getLongitude()))
                    && (this.longitude == null ? that.getLatitude() == null : this.longitude.equals(that.getLatitude()))
                    && (this.availableFrom == null ? that.getCreatedAt() == null : this.availableFrom.equals(that.getCreatedAt()))
                    && (this.availableTo == null ? that.getUpdatedAt() == null : this.availableTo.equals(that.getUpdatedAt()))
                    && (this.publishedAt == null ? that.getAvailableFrom() == null : this.publishedAt.equals(that.getAvailableFrom()))
                    && this.stayInterval.equals(that.getPolicy())
                    && (this.maleTenants == null ? that.getCapacity() == null : this.maleTenants.equals(that.getCapacity()))
                    && (this.femaleTenants == null ? that.getRooms() == null : this.femaleTenants.equals(that.getRooms()))
                    && (this.amenities == null ? that.getLocationDetails() == null : this.amenities.equals(that.getLocationDetails()))
                    && (this.houseRules == null ? that.getSharing() == null : this.houseRules.equals(that.getSharing()))
                    && this.pricing.equals(that.getDeposit())
                    && (this.pictures == null ? that.getPricing() == null : this.pictures.equals(that.getPricing()))
                    && (this.owned == null ? that.isFeatured() == null : this.owned.equals(that.isFeatured()))
                    && (this.allowedToBook == null ? that.isPublished() == null : this.allowedToBook.equals(that.isPublished()))
                    && (this.allowedToEdit == null ? that.isOwnerVerified() == null : this.allowedToEdit.equals(that.isOwnerVerified()))
                    && (this.hasBookingActivity == null ? that.isActive() == null : this.hasBookingActivity.equals(that.isActive()))
                    && (this.requestsSummary == null ? that.getRoomType() == null : this.requestsSummary.equals(that.getRoomType()))
                    && (this.picturesPendingUpload == null ? that.isVerified() == null : this.picturesPendingUpload.equals(that.isVerified()))
                    && this.size.equals(that.getGender())
                    && this.flatSize.equals(that.getOccupants())
                    && this.video.equals(that.getTags())
                    && this.singleBedrooms.equals(that.getRent())
                    && this.doubleBedrooms.equals(that.getBedrooms())
                    && this.bathrooms.equals(that.getRoomSize())
                    && this.benefits.equals(that.getAmenities())
                    && (this.professionalPhotosInterest == null ? that.isSmoking() == null : this.professionalPhotosInterest.equals(that.isSmoking()))
                    && (this.visitPreferences == null ? that.getFilter() == null : this.visitPreferences.equals(that.getFilter()));
        }
        // Reached for null and for any object that is not a RoomDraft2.
        return false;
    }

    /**
     * Mixes every field in constructor order: multiply by 1000003, then XOR in the field's hash,
     * with 0 for null. Int overflow simply wraps. The order matters, so reordering fields changes
     * every hash.
     */
    @Override
    public int hashCode() {
        // Worked example: h = 1 becomes 1000003 after the first multiply; with id = 5, XOR changes
        // the low bits from 67 to 70, giving 1000006 before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (bedType == null) ? 0 : bedType.hashCode();
        h *= 1000003;
        h ^= (placeType == null) ? 0 : placeType.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= preferences.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (addressLine2 == null) ? 0 : addressLine2.hashCode();
        h *= 1000003;
        h ^= (listingReference == null) ? 0 : listingReference.hashCode();
        h *= 1000003;
        h ^= (displayAddress == null) ? 0 : displayAddress.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : street.hashCode();
        h *= 1000003;
        h ^= (streetNumber == null) ? 0 : streetNumber.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (countryCode == null) ? 0 : countryCode.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (availableFrom == null) ? 0 : availableFrom.hashCode();
        h *= 1000003;
        h ^= (availableTo == null) ? 0 : availableTo.hashCode();
        h *= 1000003;
        h ^= (publishedAt == null) ? 0 : publishedAt.hashCode();
        h *= 1000003;
        h ^= stayInterval.hashCode();
        h *= 1000003;
        h ^= (maleTenants == null) ? 0 : maleTenants.hashCode();
        h *= 1000003;
        h ^= (femaleTenants == null) ? 0 : femaleTenants.hashCode();
        h *= 1000003;
        h ^= (amenities == null) ? 0 : amenities.hashCode();
        h *= 1000003;
        h ^= (houseRules == null) ? 0 : houseRules.hashCode();
        h *= 1000003;
        h ^= pricing.hashCode();
        h *= 1000003;
        h ^= (pictures == null) ? 0 : pictures.hashCode();
        h *= 1000003;
        h ^= (owned == null) ? 0 : owned.hashCode();
        h *= 1000003;
        h ^= (allowedToBook == null) ? 0 : allowedToBook.hashCode();
        h *= 1000003;
        h ^= (allowedToEdit == null) ? 0 : allowedToEdit.hashCode();
        h *= 1000003;
        h ^= (hasBookingActivity == null) ? 0 : hasBookingActivity.hashCode();
        h *= 1000003;
        h ^= (requestsSummary == null) ? 0 : requestsSummary.hashCode();
        h *= 1000003;
        h ^= (picturesPendingUpload == null) ? 0 : picturesPendingUpload.hashCode();
        h *= 1000003;
        h ^= size.hashCode();
        h *= 1000003;
        h ^= flatSize.hashCode();
        h *= 1000003;
        h ^= video.hashCode();
        h *= 1000003;
        h ^= singleBedrooms.hashCode();
        h *= 1000003;
        h ^= doubleBedrooms.hashCode();
        h *= 1000003;
        h ^= bathrooms.hashCode();
        h *= 1000003;
        h ^= benefits.hashCode();
        h *= 1000003;
        h ^= (professionalPhotosInterest == null) ? 0 : professionalPhotosInterest.hashCode();
        h *= 1000003;
        h ^= (visitPreferences == null) ? 0 : visitPreferences.hashCode();
        return h;
    }

    /**
     * Labels use this class's field names, so the value isSmoking() returns is printed as
     * professionalPhotosInterest. The prefix is RoomDraft even for subclass instances.
     */
    @Override
    public String toString() {
        return "RoomDraft{"
                + "id=" + id + ", "
                + "status=" + status + ", "
                + "bedType=" + bedType + ", "
                + "placeType=" + placeType + ", "
                + "description=" + description + ", "
                + "preferences=" + preferences + ", "
                + "title=" + title + ", "
                + "address=" + address + ", "
                + "addressLine2=" + addressLine2 + ", "
                + "listingReference=" + listingReference + ", "
                + "displayAddress=" + displayAddress + ", "
                + "street=" + street + ", "
                + "streetNumber=" + streetNumber + ", "
                + "city=" + city + ", "
                + "country=" + country + ", "
                + "countryCode=" + countryCode + ", "
                + "postalCode=" + postalCode + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "availableFrom=" + availableFrom + ", "
                + "availableTo=" + availableTo + ", "
                + "publishedAt=" + publishedAt + ", "
                + "stayInterval=" + stayInterval + ", "
                + "maleTenants=" + maleTenants + ", "
                + "femaleTenants=" + femaleTenants + ", "
                + "amenities=" + amenities + ", "
                + "houseRules=" + houseRules + ", "
                + "pricing=" + pricing + ", "
                + "pictures=" + pictures + ", "
                + "owned=" + owned + ", "
                + "allowedToBook=" + allowedToBook + ", "
                + "allowedToEdit=" + allowedToEdit + ", "
                + "hasBookingActivity=" + hasBookingActivity + ", "
                + "requestsSummary=" + requestsSummary + ", "
                + "picturesPendingUpload=" + picturesPendingUpload + ", "
                + "size=" + size + ", "
                + "flatSize=" + flatSize + ", "
                + "video=" + video + ", "
                + "singleBedrooms=" + singleBedrooms + ", "
                + "doubleBedrooms=" + doubleBedrooms + ", "
                + "bathrooms=" + bathrooms + ", "
                + "benefits=" + benefits + ", "
                + "professionalPhotosInterest=" + professionalPhotosInterest + ", "
                + "visitPreferences=" + visitPreferences
                + "}";
    }
}
