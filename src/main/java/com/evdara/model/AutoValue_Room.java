/*
 * Holds one room record as a fixed set of values and creates it through a companion builder.
 * Callers fill an AutoValue_Room_Builder with chained setters, each storing one value and
 * returning the builder. build() then checks that every required field is set, reports all unset
 * names in one exception, and passes the values to the private constructor. toBuilder() goes the
 * other way: it copies a room's values into a new builder, so a few fields can be changed and a
 * new room built while the original stays as it was. toString, equals and hashCode all walk the
 * same field list in the same order, and only the nullable fields get null-aware handling.
 */
package com.evdara.model;

import com.evdara.data.model.visit.VisitPreferences;
import java.util.List;

/**
 * Immutable Room value. Every field is final and set once by the private constructor, which only
 * the builder's build() reaches. Only description, addressLine2, maleTenants, femaleTenants and
 * nonBinaryTenants may be null. build() and the setters reject null for all the other fields, and
 * equals, hashCode and toString rely on that.
 */
final class AutoValue_Room extends Room {

  /**
   * Fields are declared in the same order as the constructor's parameters, and build() passes its
   * values to those parameters by position. A field that is added or moved must line up in both
   * places. Otherwise values land in the wrong field, often with no compile error: maleTenants,
   * femaleTenants and nonBinaryTenants are all Integer, so swapping two of them still compiles.
   */
  private final Boolean unknown;

  /**
   * Required, and compared with equals. Two rooms with the same id but any other differing value
   * are therefore not equal.
   */
  private final Integer id;

  private final RoomStatus status;

  private final Level bedType;

  private final PlaceType placeType;

  private final String title;

  /**
   * When unset, this stays null rather than holding a placeholder. equals treats null as matching
   * only null, and hashCode counts it as 0.
   */
  private final String description;

  private final RoomAddress address;

  /**
   * Like description, this may hold null. Its setter stores null without complaint, and build()
   * does not list it among the missing properties.
   */
  private final String addressLine2;

  private final Boolean owned;

  private final Boolean allowedToBook;

  private final Boolean allowedToEdit;

  private final Boolean allowedToContact;

  private final Boolean hasBookingActivity;

  private final TriState matchProfile;

  /**
   * The type name notwithstanding, build() requires a non-null value here. An unset availableFrom
   * is reported as a missing property, just as availableTo and publishedAt are below.
   */
  private final OptionalDate availableFrom;

  private final OptionalDate availableTo;

  private final OptionalDate publishedAt;

  private final SearchPreferences mainTenant;

  private final RoomList pictures;

  private final Pricing pricing;

  /**
   * The wrapper itself is required. Absence has to be expressed inside the wrapper, because a null
   * wrapper is rejected both by setMonthlyPrices and by build().
   */
  private final Optional<MonthlyPrices> monthlyPrices;

  private final RoomPreferences roomPreferences;

  private final TimeSlotRange stayInterval;

  /**
   * This is the first of three consecutive nullable Integer counts. The constructor's argument
   * position alone decides which count a value becomes.
   */
  private final Integer maleTenants;

  private final Integer femaleTenants;

  private final Integer nonBinaryTenants;

  private final IdList amenities;

  private final HouseRules houseRules;

  private final LimitOption requestsSummary;

  private final RangeFilter size;

  private final RangeFilter flatSize;

  private final Optional<String> availabilityStatus;

  private final PersonalDetails coverPicture;

  private final RoomActions roomActions;

  private final LastBooking lastBooking;

  private final SearchPreferences rentedToUser;

  private final Boolean hasPendingBookings;

  private final String publishedSince;

  /**
   * Holds whatever list reference the builder was given, with no copy made in this class. equals
   * and hashCode delegate to that list's own methods.
   */
  private final List<ActivityFilter> overviewActions;

  private final Optional<Integer> connectionId;

  private final Optional<RoomTrust> trust;

  private final Optional<String> virtualTourLink;

  private final Optional<Boosting> boosting;

  private final Optional<Video> video;

  private final Boolean favorite;

  private final Optional<Boolean> premium;

  private final Optional<Integer> singleBedrooms;

  private final Optional<Integer> doubleBedrooms;

  private final Optional<Integer> bathrooms;

  private final Optional<Benefits> benefits;

  private final Optional<SearchPreferences> lister;

  private final Optional<Integer> planId;

  private final Optional<Boolean> premiumPlan;

  private final Optional<Boolean> editRequired;

  private final RoomStats roomStats;

  private final Optional<VisitPreferences> visitPreferences;

  private final Optional<String> descriptionLanguage;

  private final Optional<String> matchesStatusLabel;

  private final Optional<Section> abstractSection;

  private final Optional<Section> propertyDetails;

  private final Optional<Section> roomAmenities;

  private final Optional<Section> flatAmenities;

  private final Optional<Section> priceDetails;

  private final Optional<Section> servicesIncluded;

  /**
   * The outer wrapper is required non-null. The list it wraps is neither checked nor copied by
   * this class.
   */
  private final Optional<List<Label>> labels;

  private final Optional<String> checkAvailabilityUrl;

  @Override
  public RangeFilter getFlatSize() {
    return flatSize;
  }

  @Override
  public Boolean getHasBookingActivity() {
    return hasBookingActivity;
  }

  @Override
  public Boolean getHasPendingBookings() {
    return hasPendingBookings;
  }

  @Override
  public HouseRules getHouseRules() {
    return houseRules;
  }

  @Override
  public Integer getId() {
    return id;
  }

  /**
   * For any room produced by build(), this returns a non-null wrapper, because build() refuses to
   * proceed while labels is unset.
   */
  @Override
  public Optional<List<Label>> getLabels() {
    return labels;
  }

  @Override
  public LastBooking getLastBooking() {
    return lastBooking;
  }

  @Override
  public Optional<SearchPreferences> getLister() {
    return lister;
  }

  @Override
  public SearchPreferences getMainTenant() {
    return mainTenant;
  }

  /**
   * This may return null, because setMaleTenants accepts null and build() skips the field.
   * Assigning the result straight to an int unboxes it and throws NullPointerException when it is
   * null.
   */
  @Override
  public Integer getMaleTenants() {
    return maleTenants;
  }

  @Override
  public TriState getMatchProfile() {
    return matchProfile;
  }

  @Override
  public Optional<String> getMatchesStatusLabel() {
    return matchesStatusLabel;
  }

  @Override
  public Optional<MonthlyPrices> getMonthlyPrices() {
    return monthlyPrices;
  }

  /**
   * This may return null, like the other tenant counts, so callers should check before unboxing.
   */
  @Override
  public Integer getNonBinaryTenants() {
    return nonBinaryTenants;
  }

  /**
   * Returns the stored list reference itself rather than a copy.
   */
  @Override
  public List<ActivityFilter> getOverviewActions() {
    return overviewActions;
  }

  @Override
  public Boolean getOwned() {
    return owned;
  }

  @Override
  public RoomList getPictures() {
    return pictures;
  }

  @Override
  public PlaceType getPlaceType() {
    return placeType;
  }

  @Override
  public Optional<Integer> getPlanId() {
    return planId;
  }

  @Override
  public Optional<Boolean> getPremium() {
    return premium;
  }

  @Override
  public Optional<Boolean> getPremiumPlan() {
    return premiumPlan;
  }

  @Override
  public Optional<Section> getPriceDetails() {
    return priceDetails;
  }

  @Override
  public Pricing getPricing() {
    return pricing;
  }

  @Override
  public Optional<Section> getPropertyDetails() {
    return propertyDetails;
  }

  @Override
  public OptionalDate getPublishedAt() {
    return publishedAt;
  }

  @Override
  public String getPublishedSince() {
    return publishedSince;
  }

  @Override
  public SearchPreferences getRentedToUser() {
    return rentedToUser;
  }

  @Override
  public LimitOption getRequestsSummary() {
    return requestsSummary;
  }

  @Override
  public RoomActions getRoomActions() {
    return roomActions;
  }

  @Override
  public Optional<Section> getRoomAmenities() {
    return roomAmenities;
  }

  @Override
  public RoomPreferences getRoomPreferences() {
    return roomPreferences;
  }

  @Override
  public RoomStats getRoomStats() {
    return roomStats;
  }

  @Override
  public Optional<Section> getServicesIncluded() {
    return servicesIncluded;
  }

  @Override
  public Optional<Integer> getSingleBedrooms() {
    return singleBedrooms;
  }

  @Override
  public RangeFilter getSize() {
    return size;
  }

  @Override
  public Level getBedType() {
    return bedType;
  }

  @Override
  public RoomStatus getStatus() {
    return status;
  }

  @Override
  public Optional<Benefits> getBenefits() {
    return benefits;
  }

  @Override
  public TimeSlotRange getStayInterval() {
    return stayInterval;
  }

  @Override
  public Optional<Boosting> getBoosting() {
    return boosting;
  }

  @Override
  public String getTitle() {
    return title;
  }

  /**
   * Seeds a new builder from this room through the private copy constructor, leaving this room
   * untouched. For example, room.toBuilder().setTitle("x").build() yields a room that equals the
   * old one in every field except title. Building without changing anything gives a room that
   * equals this one.
   */
  @Override
  public Builder toBuilder() {
    return new AutoValue_Room_Builder(this);
  }

  @Override
  public Optional<String> getCheckAvailabilityUrl() {
    return checkAvailabilityUrl;
  }

  @Override
  public Optional<RoomTrust> getTrust() {
    return trust;
  }

  @Override
  public Optional<Integer> getConnectionId() {
    return connectionId;
  }

  /**
   * For rooms made by build(), this value is never null, so unboxing it cannot throw.
   */
  @Override
  public Boolean getUnknown() {
    return unknown;
  }

  @Override
  public PersonalDetails getCoverPicture() {
    return coverPicture;
  }

  @Override
  public Optional<Video> getVideo() {
    return video;
  }

  @Override
  public Optional<String> getVirtualTourLink() {
    return virtualTourLink;
  }

  /**
   * This may return null, since setDescription stores any value and build() does not require it.
   */
  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public Optional<VisitPreferences> getVisitPreferences() {
    return visitPreferences;
  }

  @Override
  public Optional<String> getDescriptionLanguage() {
    return descriptionLanguage;
  }

  @Override
  public Optional<Integer> getDoubleBedrooms() {
    return doubleBedrooms;
  }

  @Override
  public Optional<Boolean> getEditRequired() {
    return editRequired;
  }

  @Override
  public Boolean getFavorite() {
    return favorite;
  }

  /**
   * This may return null, so callers must check it before arithmetic or unboxing.
   */
  @Override
  public Integer getFemaleTenants() {
    return femaleTenants;
  }

  @Override
  public Optional<Section> getFlatAmenities() {
    return flatAmenities;
  }

  @Override
  public IdList getAmenities() {
    return amenities;
  }

  @Override
  public Optional<String> getAvailabilityStatus() {
    return availabilityStatus;
  }

  @Override
  public OptionalDate getAvailableFrom() {
    return availableFrom;
  }

  @Override
  public OptionalDate getAvailableTo() {
    return availableTo;
  }

  @Override
  public Optional<Integer> getBathrooms() {
    return bathrooms;
  }

  @Override
  public Optional<Section> getAbstractSection() {
    return abstractSection;
  }

  @Override
  public RoomAddress getAddress() {
    return address;
  }

  /**
   * This may return null. It is one of only five fields that build() lets through unset.
   */
  @Override
  public String getAddressLine2() {
    return addressLine2;
  }

  @Override
  public Boolean getAllowedToBook() {
    return allowedToBook;
  }

  @Override
  public Boolean getAllowedToContact() {
    return allowedToContact;
  }

  @Override
  public Boolean getAllowedToEdit() {
    return allowedToEdit;
  }

  /**
   * Builds the text by concatenating each field in declaration order as name=value. Null fields
   * print as "null" through string concatenation, and wrapper fields print whatever their own
   * toString returns. No field is left out, so the full description and address text appear
   * wherever a room is printed.
   */
  @Override
  public String toString() {
    // For example, a room whose unknown is false and whose id is 42 prints as "Room{unknown=false,
    // id=42, status=...", ending with the checkAvailabilityUrl value and a closing brace.
    return "Room{"
        + "unknown=" + unknown
        + ", id=" + id
        + ", status=" + status
        + ", bedType=" + bedType
        + ", placeType=" + placeType
        + ", title=" + title
        + ", description=" + description
        + ", address=" + address
        + ", addressLine2=" + addressLine2
        + ", owned=" + owned
        + ", allowedToBook=" + allowedToBook
        + ", allowedToEdit=" + allowedToEdit
        + ", allowedToContact=" + allowedToContact
        + ", hasBookingActivity=" + hasBookingActivity
        + ", matchProfile=" + matchProfile
        + ", availableFrom=" + availableFrom
        + ", availableTo=" + availableTo
        + ", publishedAt=" + publishedAt
        + ", mainTenant=" + mainTenant
        + ", pictures=" + pictures
        + ", pricing=" + pricing
        + ", monthlyPrices=" + monthlyPrices
        + ", roomPreferences=" + roomPreferences
        + ", stayInterval=" + stayInterval
        + ", maleTenants=" + maleTenants
        + ", femaleTenants=" + femaleTenants
        + ", nonBinaryTenants=" + nonBinaryTenants
        + ", amenities=" + amenities
        + ", houseRules=" + houseRules
        + ", requestsSummary=" + requestsSummary
        + ", size=" + size
        + ", flatSize=" + flatSize
        + ", availabilityStatus=" + availabilityStatus
        + ", coverPicture=" + coverPicture
        + ", roomActions=" + roomActions
        + ", lastBooking=" + lastBooking
        + ", rentedToUser=" + rentedToUser
        + ", hasPendingBookings=" + hasPendingBookings
        + ", publishedSince=" + publishedSince
        + ", overviewActions=" + overviewActions
        + ", connectionId=" + connectionId
        + ", trust=" + trust
        + ", virtualTourLink=" + virtualTourLink
        + ", boosting=" + boosting
        + ", video=" + video
        + ", favorite=" + favorite
        + ", premium=" + premium
        + ", singleBedrooms=" + singleBedrooms
        + ", doubleBedrooms=" + doubleBedrooms
        + ", bathrooms=" + bathrooms
        + ", benefits=" + benefits
        + ", lister=" + lister
        + ", planId=" + planId
        + ", premiumPlan=" + premiumPlan
        + ", editRequired=" + editRequired
        + ", roomStats=" + roomStats
        + ", visitPreferences=" + visitPreferences
        + ", descriptionLanguage=" + descriptionLanguage
        + ", matchesStatusLabel=" + matchesStatusLabel
        + ", abstractSection=" + abstractSection
        + ", propertyDetails=" + propertyDetails
        + ", roomAmenities=" + roomAmenities
        + ", flatAmenities=" + flatAmenities
        + ", priceDetails=" + priceDetails
        + ", servicesIncluded=" + servicesIncluded
        + ", labels=" + labels
        + ", checkAvailabilityUrl=" + checkAvailabilityUrl
        + "}";
  }

  /**
   * The && chain stops at the first field that differs. Two rooms with different ids are therefore
   * rejected at the second comparison, before any of the later fields are read.
   */
  @Override
  public boolean equals(Object o) {
    // When both references point to the same object, this returns true without reading any field.
    if (o == this) {
      return true;
    }
    // The comparison accepts any Room, not just this class, and reads the other side through its
    // getters. Another Room implementation holding the same values therefore compares equal, and
    // its hashCode must follow the same formula to keep the equals/hashCode contract.
    if (o instanceof Room) {
      // The cast cannot fail after the instanceof check.
      Room that = (Room) o;
      // Required fields call equals on this side directly, which relies on build() having rejected
      // null for them. The five nullable fields use the ternary instead, so that null matches only
      // null. For example, if this.description is null and that.getDescription() returns any
      // string, the result is false; if both are null, it is true.
      return this.unknown.equals(that.getUnknown())
          && this.id.equals(that.getId())
          && this.status.equals(that.getStatus())
          && this.bedType.equals(that.getBedType())
          && this.placeType.equals(that.getPlaceType())
          && this.title.equals(that.getTitle())
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && this.address.equals(that.getAddress())
          && (this.addressLine2 == null ? that.getAddressLine2() == null : this.addressLine2.equals(that.getAddressLine2()))
          && this.owned.equals(that.getOwned())
          && this.allowedToBook.equals(that.getAllowedToBook())
          && this.allowedToEdit.equals(that.getAllowedToEdit())
          && this.allowedToContact.equals(that.getAllowedToContact())
          && this.hasBookingActivity.equals(that.getHasBookingActivity())
          && this.matchProfile.equals(that.getMatchProfile())
          && this.availableFrom.equals(that.getAvailableFrom())
          && this.availableTo.equals(that.getAvailableTo())
          && this.publishedAt.equals(that.getPublishedAt())
          && this.mainTenant.equals(that.getMainTenant())
          && this.pictures.equals(that.getPictures())
          && this.pricing.equals(that.getPricing())
          && this.monthlyPrices.equals(that.getMonthlyPrices())
          && this.roomPreferences.equals(that.getRoomPreferences())
          && this.stayInterval.equals(that.getStayInterval())
          && (this.maleTenants == null ? that.getMaleTenants() == null : this.maleTenants.equals(that.getMaleTenants()))
          && (this.femaleTenants == null ? that.getFemaleTenants() == null : this.femaleTenants.equals(that.getFemaleTenants()))
          && (this.nonBinaryTenants == null ? that.getNonBinaryTenants() == null : this.nonBinaryTenants.equals(that.getNonBinaryTenants()))
          && this.amenities.equals(that.getAmenities())
          && this.houseRules.equals(that.getHouseRules())
          && this.requestsSummary.equals(that.getRequestsSummary())
          && this.size.equals(that.getSize())
          && this.flatSize.equals(that.getFlatSize())
          && this.availabilityStatus.equals(that.getAvailabilityStatus())
          && this.coverPicture.equals(that.getCoverPicture())
          && this.roomActions.equals(that.getRoomActions())
          && this.lastBooking.equals(that.getLastBooking())
          && this.rentedToUser.equals(that.getRentedToUser())
          && this.hasPendingBookings.equals(that.getHasPendingBookings())
          && this.publishedSince.equals(that.getPublishedSince())
          && this.overviewActions.equals(that.getOverviewActions())
          && this.connectionId.equals(that.getConnectionId())
          && this.trust.equals(that.getTrust())
          && this.virtualTourLink.equals(that.getVirtualTourLink())
          && this.boosting.equals(that.getBoosting())
          && this.video.equals(that.getVideo())
          && this.favorite.equals(that.getFavorite())
          && this.premium.equals(that.getPremium())
          && this.singleBedrooms.equals(that.getSingleBedrooms())
          && this.doubleBedrooms.equals(that.getDoubleBedrooms())
          && this.bathrooms.equals(that.getBathrooms())
          && this.benefits.equals(that.getBenefits())
          && this.lister.equals(that.getLister())
          && this.planId.equals(that.getPlanId())
          && this.premiumPlan.equals(that.getPremiumPlan())
          && this.editRequired.equals(that.getEditRequired())
          && this.roomStats.equals(that.getRoomStats())
          && this.visitPreferences.equals(that.getVisitPreferences())
          && this.descriptionLanguage.equals(that.getDescriptionLanguage())
          && this.matchesStatusLabel.equals(that.getMatchesStatusLabel())
          && this.abstractSection.equals(that.getAbstractSection())
          && this.propertyDetails.equals(that.getPropertyDetails())
          && this.roomAmenities.equals(that.getRoomAmenities())
          && this.flatAmenities.equals(that.getFlatAmenities())
          && this.priceDetails.equals(that.getPriceDetails())
          && this.servicesIncluded.equals(that.getServicesIncluded())
          && this.labels.equals(that.getLabels())
          && this.checkAvailabilityUrl.equals(that.getCheckAvailabilityUrl());
    }
    // Null and objects that are not Room are never equal to a room.
    return false;
  }

  /**
   * Folds every field into one int. It starts at 1, and for each field it multiplies by 1000003
   * and then XORs in that field's hash, in the same order as equals. Int overflow wraps silently,
   * so results are often negative, and callers must not assume a sign. Reordering these steps
   * changes the values produced, but equal rooms still get equal hashes.
   */
  @Override
  public int hashCode() {
    // Worked start: with unknown set to TRUE, whose hash is 1231, h goes from 1 to 1000003 and
    // then becomes 1000003 ^ 1231 = 1001100, before id is mixed in by the following multiply and
    // XOR.
    int h = 1;
    h *= 1000003;
    h ^= unknown.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= bedType.hashCode();
    h *= 1000003;
    h ^= placeType.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    // A null description XORs in 0, so after the multiply this step leaves h unchanged. Two
    // unequal rooms may share a hash this way, which the hashCode contract allows.
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= (addressLine2 == null) ? 0 : addressLine2.hashCode();
    h *= 1000003;
    h ^= owned.hashCode();
    h *= 1000003;
    h ^= allowedToBook.hashCode();
    h *= 1000003;
    h ^= allowedToEdit.hashCode();
    h *= 1000003;
    h ^= allowedToContact.hashCode();
    h *= 1000003;
    h ^= hasBookingActivity.hashCode();
    h *= 1000003;
    h ^= matchProfile.hashCode();
    h *= 1000003;
    h ^= availableFrom.hashCode();
    h *= 1000003;
    h ^= availableTo.hashCode();
    h *= 1000003;
    h ^= publishedAt.hashCode();
    h *= 1000003;
    h ^= mainTenant.hashCode();
    h *= 1000003;
    h ^= pictures.hashCode();
    h *= 1000003;
    h ^= pricing.hashCode();
    h *= 1000003;
    h ^= monthlyPrices.hashCode();
    h *= 1000003;
    h ^= roomPreferences.hashCode();
    h *= 1000003;
    h ^= stayInterval.hashCode();
    h *= 1000003;
    // An Integer's hash is its value, so a count of 3 XORs in 3. Null contributes 0, the same as a
    // count of 0, so null and zero hash alike here even though equals tells them apart.
    h ^= (maleTenants == null) ? 0 : maleTenants.hashCode();
    h *= 1000003;
    h ^= (femaleTenants == null) ? 0 : femaleTenants.hashCode();
    h *= 1000003;
    h ^= (nonBinaryTenants == null) ? 0 : nonBinaryTenants.hashCode();
    h *= 1000003;
    h ^= amenities.hashCode();
    h *= 1000003;
    h ^= houseRules.hashCode();
    h *= 1000003;
    h ^= requestsSummary.hashCode();
    h *= 1000003;
    h ^= size.hashCode();
    h *= 1000003;
    h ^= flatSize.hashCode();
    h *= 1000003;
    h ^= availabilityStatus.hashCode();
    h *= 1000003;
    h ^= coverPicture.hashCode();
    h *= 1000003;
    h ^= roomActions.hashCode();
    h *= 1000003;
    h ^= lastBooking.hashCode();
    h *= 1000003;
    h ^= rentedToUser.hashCode();
    h *= 1000003;
    h ^= hasPendingBookings.hashCode();
    h *= 1000003;
    h ^= publishedSince.hashCode();
    h *= 1000003;
    h ^= overviewActions.hashCode();
    h *= 1000003;
    h ^= connectionId.hashCode();
    h *= 1000003;
    h ^= trust.hashCode();
    h *= 1000003;
    h ^= virtualTourLink.hashCode();
    h *= 1000003;
    h ^= boosting.hashCode();
    h *= 1000003;
    h ^= video.hashCode();
    h *= 1000003;
    h ^= favorite.hashCode();
    h *= 1000003;
    h ^= premium.hashCode();
    h *= 1000003;
    h ^= singleBedrooms.hashCode();
    h *= 1000003;
    h ^= doubleBedrooms.hashCode();
    h *= 1000003;
    h ^= bathrooms.hashCode();
    h *= 1000003;
    h ^= benefits.hashCode();
    h *= 1000003;
    h ^= lister.hashCode();
    h *= 1000003;
    h ^= planId.hashCode();
    h *= 1000003;
    h ^= premiumPlan.hashCode();
    h *= 1000003;
    h ^= editRequired.hashCode();
    h *= 1000003;
    h ^= roomStats.hashCode();
    h *= 1000003;
    h ^= visitPreferences.hashCode();
    h *= 1000003;
    h ^= descriptionLanguage.hashCode();
    h *= 1000003;
    h ^= matchesStatusLabel.hashCode();
    h *= 1000003;
    h ^= abstractSection.hashCode();
    h *= 1000003;
    h ^= propertyDetails.hashCode();
    h *= 1000003;
    h ^= roomAmenities.hashCode();
    h *= 1000003;
    h ^= flatAmenities.hashCode();
    h *= 1000003;
    h ^= priceDetails.hashCode();
    h *= 1000003;
    h ^= servicesIncluded.hashCode();
    h *= 1000003;
    h ^= labels.hashCode();
    h *= 1000003;
    h ^= checkAvailabilityUrl.hashCode();
    // The result depends only on field values, never on identity. Equal rooms therefore produce
    // the same number in every run.
    return h;
  }

  /**
   * Stores each argument as given, with no checks and no copies. All validation has already
   * happened in build(), which is why the constructor is private. The parameters are positional,
   * so build() must pass its values in exactly this order.
   */
  private AutoValue_Room(
      Boolean unknown,
      Integer id,
      RoomStatus status,
      Level bedType,
      PlaceType placeType,
      String title,
      String description,
      RoomAddress address,
      String addressLine2,
      Boolean owned,
      Boolean allowedToBook,
      Boolean allowedToEdit,
      Boolean allowedToContact,
      Boolean hasBookingActivity,
      TriState matchProfile,
      OptionalDate availableFrom,
      OptionalDate availableTo,
      OptionalDate publishedAt,
      SearchPreferences mainTenant,
      RoomList pictures,
      Pricing pricing,
      Optional<MonthlyPrices> monthlyPrices,
      RoomPreferences roomPreferences,
      TimeSlotRange stayInterval,
      Integer maleTenants,
      Integer femaleTenants,
      Integer nonBinaryTenants,
      IdList amenities,
      HouseRules houseRules,
      LimitOption requestsSummary,
      RangeFilter size,
      RangeFilter flatSize,
      Optional<String> availabilityStatus,
      PersonalDetails coverPicture,
      RoomActions roomActions,
      LastBooking lastBooking,
      SearchPreferences rentedToUser,
      Boolean hasPendingBookings,
      String publishedSince,
      List<ActivityFilter> overviewActions,
      Optional<Integer> connectionId,
      Optional<RoomTrust> trust,
      Optional<String> virtualTourLink,
      Optional<Boosting> boosting,
      Optional<Video> video,
      Boolean favorite,
      Optional<Boolean> premium,
      Optional<Integer> singleBedrooms,
      Optional<Integer> doubleBedrooms,
      Optional<Integer> bathrooms,
      Optional<Benefits> benefits,
      Optional<SearchPreferences> lister,
      Optional<Integer> planId,
      Optional<Boolean> premiumPlan,
      Optional<Boolean> editRequired,
      RoomStats roomStats,
      Optional<VisitPreferences> visitPreferences,
      Optional<String> descriptionLanguage,
      Optional<String> matchesStatusLabel,
      Optional<Section> abstractSection,
      Optional<Section> propertyDetails,
      Optional<Section> roomAmenities,
      Optional<Section> flatAmenities,
      Optional<Section> priceDetails,
      Optional<Section> servicesIncluded,
      Optional<List<Label>> labels,
      Optional<String> checkAvailabilityUrl) {
    this.unknown = unknown;
    this.id = id;
    this.status = status;
    this.bedType = bedType;
    this.placeType = placeType;
    this.title = title;
    this.description = description;
    this.address = address;
    this.addressLine2 = addressLine2;
    this.owned = owned;
    this.allowedToBook = allowedToBook;
    this.allowedToEdit = allowedToEdit;
    this.allowedToContact = allowedToContact;
    this.hasBookingActivity = hasBookingActivity;
    this.matchProfile = matchProfile;
    this.availableFrom = availableFrom;
    this.availableTo = availableTo;
    this.publishedAt = publishedAt;
    this.mainTenant = mainTenant;
    this.pictures = pictures;
    this.pricing = pricing;
    this.monthlyPrices = monthlyPrices;
    this.roomPreferences = roomPreferences;
    this.stayInterval = stayInterval;
    // Nullable counts are assigned as they come, null included. No default of 0 is substituted.
    this.maleTenants = maleTenants;
    this.femaleTenants = femaleTenants;
    this.nonBinaryTenants = nonBinaryTenants;
    this.amenities = amenities;
    this.houseRules = houseRules;
    this.requestsSummary = requestsSummary;
    this.size = size;
    this.flatSize = flatSize;
    this.availabilityStatus = availabilityStatus;
    this.coverPicture = coverPicture;
    this.roomActions = roomActions;
    this.lastBooking = lastBooking;
    this.rentedToUser = rentedToUser;
    this.hasPendingBookings = hasPendingBookings;
    this.publishedSince = publishedSince;
    // The list reference passed by build() is kept as is; this constructor makes no copy.
    this.overviewActions = overviewActions;
    this.connectionId = connectionId;
    this.trust = trust;
    this.virtualTourLink = virtualTourLink;
    this.boosting = boosting;
    this.video = video;
    this.favorite = favorite;
    this.premium = premium;
    this.singleBedrooms = singleBedrooms;
    this.doubleBedrooms = doubleBedrooms;
    this.bathrooms = bathrooms;
    this.benefits = benefits;
    this.lister = lister;
    this.planId = planId;
    this.premiumPlan = premiumPlan;
    this.editRequired = editRequired;
    this.roomStats = roomStats;
    this.visitPreferences = visitPreferences;
    this.descriptionLanguage = descriptionLanguage;
    this.matchesStatusLabel = matchesStatusLabel;
    this.abstractSection = abstractSection;
    this.propertyDetails = propertyDetails;
    this.roomAmenities = roomAmenities;
    this.flatAmenities = flatAmenities;
    this.priceDetails = priceDetails;
    this.servicesIncluded = servicesIncluded;
    this.labels = labels;
    this.checkAvailabilityUrl = checkAvailabilityUrl;
  }

  /**
   * Mutable holder for a room's values before build() is called. Every field starts null, meaning
   * "not yet set", and build() uses that to find required fields the caller skipped. A builder can
   * be built more than once: each build() reads the current values, so later setter calls affect
   * only later builds.
   */
  static final class AutoValue_Room_Builder extends Builder {
    /**
     * These fields mirror the room's fields but are not final and stay null until set. Only the
     * builder's own methods write them.
     */
    private Boolean unknown;
    private Integer id;
    private RoomStatus status;
    private Level bedType;
    private PlaceType placeType;
    private String title;
    private String description;
    private RoomAddress address;
    private String addressLine2;
    private Boolean owned;
    private Boolean allowedToBook;
    private Boolean allowedToEdit;
    private Boolean allowedToContact;
    private Boolean hasBookingActivity;
    private TriState matchProfile;
    private OptionalDate availableFrom;
    private OptionalDate availableTo;
    private OptionalDate publishedAt;
    private SearchPreferences mainTenant;
    private RoomList pictures;
    private Pricing pricing;
    /**
     * Null here means "never set", which build() rejects. An empty wrapper counts as set.
     */
    private Optional<MonthlyPrices> monthlyPrices;
    private RoomPreferences roomPreferences;
    private TimeSlotRange stayInterval;
    private Integer maleTenants;
    private Integer femaleTenants;
    private Integer nonBinaryTenants;
    private IdList amenities;
    private HouseRules houseRules;
    private LimitOption requestsSummary;
    private RangeFilter size;
    private RangeFilter flatSize;
    private Optional<String> availabilityStatus;
    private PersonalDetails coverPicture;
    private RoomActions roomActions;
    private LastBooking lastBooking;
    private SearchPreferences rentedToUser;
    private Boolean hasPendingBookings;
    private String publishedSince;
    private List<ActivityFilter> overviewActions;
    private Optional<Integer> connectionId;
    private Optional<RoomTrust> trust;
    private Optional<String> virtualTourLink;
    private Optional<Boosting> boosting;
    private Optional<Video> video;
    private Boolean favorite;
    private Optional<Boolean> premium;
    private Optional<Integer> singleBedrooms;
    private Optional<Integer> doubleBedrooms;
    private Optional<Integer> bathrooms;
    private Optional<Benefits> benefits;
    private Optional<SearchPreferences> lister;
    private Optional<Integer> planId;
    private Optional<Boolean> premiumPlan;
    private Optional<Boolean> editRequired;
    private RoomStats roomStats;
    private Optional<VisitPreferences> visitPreferences;
    private Optional<String> descriptionLanguage;
    private Optional<String> matchesStatusLabel;
    private Optional<Section> abstractSection;
    private Optional<Section> propertyDetails;
    private Optional<Section> roomAmenities;
    private Optional<Section> flatAmenities;
    private Optional<Section> priceDetails;
    private Optional<Section> servicesIncluded;
    private Optional<List<Label>> labels;
    private Optional<String> checkAvailabilityUrl;
    /**
     * Each setter for a required field throws NullPointerException, naming the field, at the
     * moment of the call. A null is thus caught where it was passed, not later in build(). The
     * setter returns this so that calls can be chained.
     */
    @Override
    public Builder setHasBookingActivity(Boolean hasBookingActivity) {
      if (hasBookingActivity == null) {
        throw new NullPointerException("Null hasBookingActivity");
      }
      this.hasBookingActivity = hasBookingActivity;
      return this;
    }
    @Override
    public Builder setHasPendingBookings(Boolean hasPendingBookings) {
      if (hasPendingBookings == null) {
        throw new NullPointerException("Null hasPendingBookings");
      }
      this.hasPendingBookings = hasPendingBookings;
      return this;
    }
    @Override
    public Builder setHouseRules(HouseRules houseRules) {
      if (houseRules == null) {
        throw new NullPointerException("Null houseRules");
      }
      this.houseRules = houseRules;
      return this;
    }
    /**
     * Calling a setter again replaces the earlier value, and nothing of the earlier value is kept.
     * For example, setId(5) followed by setId(7) builds a room whose id is 7.
     */
    @Override
    public Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Only the wrapper is checked for null. Whatever it holds, including a list with null entries,
     * passes through unchecked.
     */
    @Override
    public Builder setLabels(Optional<List<Label>> labels) {
      if (labels == null) {
        throw new NullPointerException("Null labels");
      }
      this.labels = labels;
      return this;
    }
    @Override
    public Builder setLastBooking(LastBooking lastBooking) {
      if (lastBooking == null) {
        throw new NullPointerException("Null lastBooking");
      }
      this.lastBooking = lastBooking;
      return this;
    }
    @Override
    public Builder setLister(Optional<SearchPreferences> lister) {
      if (lister == null) {
        throw new NullPointerException("Null lister");
      }
      this.lister = lister;
      return this;
    }
    @Override
    public Builder setMainTenant(SearchPreferences mainTenant) {
      if (mainTenant == null) {
        throw new NullPointerException("Null mainTenant");
      }
      this.mainTenant = mainTenant;
      return this;
    }
    /**
     * There is no null check here. Passing null clears an earlier count, and because build() does
     * not test this field, the room is built with null. For example, setMaleTenants(2) followed by
     * setMaleTenants(null) builds a room whose getMaleTenants() returns null.
     */
    @Override
    public Builder setMaleTenants(Integer maleTenants) {
      this.maleTenants = maleTenants;
      return this;
    }
    @Override
    public Builder setMatchProfile(TriState matchProfile) {
      if (matchProfile == null) {
        throw new NullPointerException("Null matchProfile");
      }
      this.matchProfile = matchProfile;
      return this;
    }
    @Override
    public Builder setMatchesStatusLabel(Optional<String> matchesStatusLabel) {
      if (matchesStatusLabel == null) {
        throw new NullPointerException("Null matchesStatusLabel");
      }
      this.matchesStatusLabel = matchesStatusLabel;
      return this;
    }
    @Override
    public Builder setMonthlyPrices(Optional<MonthlyPrices> monthlyPrices) {
      if (monthlyPrices == null) {
        throw new NullPointerException("Null monthlyPrices");
      }
      this.monthlyPrices = monthlyPrices;
      return this;
    }
    /**
     * Like the other tenant counts, this accepts null and builds with it. Neither a range nor a
     * sign is checked, so a negative count is stored as given.
     */
    @Override
    public Builder setNonBinaryTenants(Integer nonBinaryTenants) {
      this.nonBinaryTenants = nonBinaryTenants;
      return this;
    }
    /**
     * The list reference is stored as given, and neither this setter nor build() makes a copy.
     * Only a null list is rejected; an empty list is accepted.
     */
    @Override
    public Builder setOverviewActions(List<ActivityFilter> overviewActions) {
      if (overviewActions == null) {
        throw new NullPointerException("Null overviewActions");
      }
      this.overviewActions = overviewActions;
      return this;
    }
    @Override
    public Builder setOwned(Boolean owned) {
      if (owned == null) {
        throw new NullPointerException("Null owned");
      }
      this.owned = owned;
      return this;
    }
    @Override
    public Builder setPictures(RoomList pictures) {
      if (pictures == null) {
        throw new NullPointerException("Null pictures");
      }
      this.pictures = pictures;
      return this;
    }
    @Override
    public Builder setPlaceType(PlaceType placeType) {
      if (placeType == null) {
        throw new NullPointerException("Null placeType");
      }
      this.placeType = placeType;
      return this;
    }
    @Override
    public Builder setPlanId(Optional<Integer> planId) {
      if (planId == null) {
        throw new NullPointerException("Null planId");
      }
      this.planId = planId;
      return this;
    }
    @Override
    public Builder setPremium(Optional<Boolean> premium) {
      if (premium == null) {
        throw new NullPointerException("Null premium");
      }
      this.premium = premium;
      return this;
    }
    @Override
    public Builder setPremiumPlan(Optional<Boolean> premiumPlan) {
      if (premiumPlan == null) {
        throw new NullPointerException("Null premiumPlan");
      }
      this.premiumPlan = premiumPlan;
      return this;
    }
    @Override
    public Builder setPriceDetails(Optional<Section> priceDetails) {
      if (priceDetails == null) {
        throw new NullPointerException("Null priceDetails");
      }
      this.priceDetails = priceDetails;
      return this;
    }
    @Override
    public Builder setPricing(Pricing pricing) {
      if (pricing == null) {
        throw new NullPointerException("Null pricing");
      }
      this.pricing = pricing;
      return this;
    }
    @Override
    public Builder setPropertyDetails(Optional<Section> propertyDetails) {
      if (propertyDetails == null) {
        throw new NullPointerException("Null propertyDetails");
      }
      this.propertyDetails = propertyDetails;
      return this;
    }
    @Override
    public Builder setPublishedAt(OptionalDate publishedAt) {
      if (publishedAt == null) {
        throw new NullPointerException("Null publishedAt");
      }
      this.publishedAt = publishedAt;
      return this;
    }
    /**
     * Only null is rejected. The string's content and format are not examined here or in build().
     */
    @Override
    public Builder setPublishedSince(String publishedSince) {
      if (publishedSince == null) {
        throw new NullPointerException("Null publishedSince");
      }
      this.publishedSince = publishedSince;
      return this;
    }
    @Override
    public Builder setRentedToUser(SearchPreferences rentedToUser) {
      if (rentedToUser == null) {
        throw new NullPointerException("Null rentedToUser");
      }
      this.rentedToUser = rentedToUser;
      return this;
    }
    /**
     * Collects the names of all unset required fields before failing, so that one exception
     * reports every gap instead of just the first. For example, a builder on which only id and
     * title were never set fails with "Missing required properties: id title". After an exception
     * the builder is unchanged, so the caller can set the missing fields and call build() again.
     */
    @Override
    public Room build() {
      // description, addressLine2 and the tenant counts are optional
      String missing = "";
      // Each check appends a space and then a name. This is why the message prefix ends in a colon
      // with no trailing space.
      if (this.unknown == null) {
        missing += " unknown";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.bedType == null) {
        missing += " bedType";
      }
      if (this.placeType == null) {
        missing += " placeType";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.owned == null) {
        missing += " owned";
      }
      if (this.allowedToBook == null) {
        missing += " allowedToBook";
      }
      if (this.allowedToEdit == null) {
        missing += " allowedToEdit";
      }
      if (this.allowedToContact == null) {
        missing += " allowedToContact";
      }
      if (this.hasBookingActivity == null) {
        missing += " hasBookingActivity";
      }
      if (this.matchProfile == null) {
        missing += " matchProfile";
      }
      if (this.availableFrom == null) {
        missing += " availableFrom";
      }
      if (this.availableTo == null) {
        missing += " availableTo";
      }
      if (this.publishedAt == null) {
        missing += " publishedAt";
      }
      if (this.mainTenant == null) {
        missing += " mainTenant";
      }
      if (this.pictures == null) {
        missing += " pictures";
      }
      if (this.pricing == null) {
        missing += " pricing";
      }
      if (this.monthlyPrices == null) {
        missing += " monthlyPrices";
      }
      if (this.roomPreferences == null) {
        missing += " roomPreferences";
      }
      if (this.stayInterval == null) {
        missing += " stayInterval";
      }
      if (this.amenities == null) {
        missing += " amenities";
      }
      if (this.houseRules == null) {
        missing += " houseRules";
      }
      if (this.requestsSummary == null) {
        missing += " requestsSummary";
      }
      if (this.size == null) {
        missing += " size";
      }
      if (this.flatSize == null) {
        missing += " flatSize";
      }
      if (this.availabilityStatus == null) {
        missing += " availabilityStatus";
      }
      if (this.coverPicture == null) {
        missing += " coverPicture";
      }
      if (this.roomActions == null) {
        missing += " roomActions";
      }
      if (this.lastBooking == null) {
        missing += " lastBooking";
      }
      if (this.rentedToUser == null) {
        missing += " rentedToUser";
      }
      if (this.hasPendingBookings == null) {
        missing += " hasPendingBookings";
      }
      if (this.publishedSince == null) {
        missing += " publishedSince";
      }
      if (this.overviewActions == null) {
        missing += " overviewActions";
      }
      if (this.connectionId == null) {
        missing += " connectionId";
      }
      if (this.trust == null) {
        missing += " trust";
      }
      if (this.virtualTourLink == null) {
        missing += " virtualTourLink";
      }
      if (this.boosting == null) {
        missing += " boosting";
      }
      if (this.video == null) {
        missing += " video";
      }
      if (this.favorite == null) {
        missing += " favorite";
      }
      if (this.premium == null) {
        missing += " premium";
      }
      if (this.singleBedrooms == null) {
        missing += " singleBedrooms";
      }
      if (this.doubleBedrooms == null) {
        missing += " doubleBedrooms";
      }
      if (this.bathrooms == null) {
        missing += " bathrooms";
      }
      if (this.benefits == null) {
        missing += " benefits";
      }
      if (this.lister == null) {
        missing += " lister";
      }
      if (this.planId == null) {
        missing += " planId";
      }
      if (this.premiumPlan == null) {
        missing += " premiumPlan";
      }
      if (this.editRequired == null) {
        missing += " editRequired";
      }
      if (this.roomStats == null) {
        missing += " roomStats";
      }
      if (this.visitPreferences == null) {
        missing += " visitPreferences";
      }
      if (this.descriptionLanguage == null) {
        missing += " descriptionLanguage";
      }
      if (this.matchesStatusLabel == null) {
        missing += " matchesStatusLabel";
      }
      if (this.abstractSection == null) {
        missing += " abstractSection";
      }
      if (this.propertyDetails == null) {
        missing += " propertyDetails";
      }
      if (this.roomAmenities == null) {
        missing += " roomAmenities";
      }
      if (this.flatAmenities == null) {
        missing += " flatAmenities";
      }
      if (this.priceDetails == null) {
        missing += " priceDetails";
      }
      if (this.servicesIncluded == null) {
        missing += " servicesIncluded";
      }
      if (this.labels == null) {
        missing += " labels";
      }
      if (this.checkAvailabilityUrl == null) {
        missing += " checkAvailabilityUrl";
      }
      // The exception is IllegalStateException, unlike the setters' NullPointerException, which
      // separates an incomplete builder from a null argument.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order one to one. The five nullable fields
      // are passed through even when they are null.
      return new AutoValue_Room(
          this.unknown,
          this.id,
          this.status,
          this.bedType,
          this.placeType,
          this.title,
          this.description,
          this.address,
          this.addressLine2,
          this.owned,
          this.allowedToBook,
          this.allowedToEdit,
          this.allowedToContact,
          this.hasBookingActivity,
          this.matchProfile,
          this.availableFrom,
          this.availableTo,
          this.publishedAt,
          this.mainTenant,
          this.pictures,
          this.pricing,
          this.monthlyPrices,
          this.roomPreferences,
          this.stayInterval,
          this.maleTenants,
          this.femaleTenants,
          this.nonBinaryTenants,
          this.amenities,
          this.houseRules,
          this.requestsSummary,
          this.size,
          this.flatSize,
          this.availabilityStatus,
          this.coverPicture,
          this.roomActions,
          this.lastBooking,
          this.rentedToUser,
          this.hasPendingBookings,
          this.publishedSince,
          this.overviewActions,
          this.connectionId,
          this.trust,
          this.virtualTourLink,
          this.boosting,
          this.video,
          this.favorite,
          this.premium,
          this.singleBedrooms,
          this.doubleBedrooms,
          this.bathrooms,
          this.benefits,
          this.lister,
          this.planId,
          this.premiumPlan,
          this.editRequired,
          this.roomStats,
          this.visitPreferences,
          this.descriptionLanguage,
          this.matchesStatusLabel,
          this.abstractSection,
          this.propertyDetails,
          this.roomAmenities,
          this.flatAmenities,
          this.priceDetails,
          this.servicesIncluded,
          this.labels,
          this.checkAvailabilityUrl);
    }
    /**
     * Required. A null argument is rejected here, and never calling this setter makes build() list
     * requestsSummary as missing.
     */
    @Override
    public Builder setRequestsSummary(LimitOption requestsSummary) {
      if (requestsSummary == null) {
        throw new NullPointerException("Null requestsSummary");
      }
      this.requestsSummary = requestsSummary;
      return this;
    }
    @Override
    public Builder setAbstractSection(Optional<Section> abstractSection) {
      if (abstractSection == null) {
        throw new NullPointerException("Null abstractSection");
      }
      this.abstractSection = abstractSection;
      return this;
    }
    @Override
    public Builder setRoomActions(RoomActions roomActions) {
      if (roomActions == null) {
        throw new NullPointerException("Null roomActions");
      }
      this.roomActions = roomActions;
      return this;
    }
    @Override
    public Builder setAddress(RoomAddress address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public Builder setRoomAmenities(Optional<Section> roomAmenities) {
      if (roomAmenities == null) {
        throw new NullPointerException("Null roomAmenities");
      }
      this.roomAmenities = roomAmenities;
      return this;
    }
    /**
     * There is no null check, because addressLine2 is one of the optional fields. Passing null
     * clears a value set earlier.
     */
    @Override
    public Builder setAddressLine2(String addressLine2) {
      this.addressLine2 = addressLine2;
      return this;
    }
    @Override
    public Builder setRoomPreferences(RoomPreferences roomPreferences) {
      if (roomPreferences == null) {
        throw new NullPointerException("Null roomPreferences");
      }
      this.roomPreferences = roomPreferences;
      return this;
    }
    @Override
    public Builder setAllowedToBook(Boolean allowedToBook) {
      if (allowedToBook == null) {
        throw new NullPointerException("Null allowedToBook");
      }
      this.allowedToBook = allowedToBook;
      return this;
    }
    @Override
    public Builder setRoomStats(RoomStats roomStats) {
      if (roomStats == null) {
        throw new NullPointerException("Null roomStats");
      }
      this.roomStats = roomStats;
      return this;
    }
    @Override
    public Builder setAllowedToContact(Boolean allowedToContact) {
      if (allowedToContact == null) {
        throw new NullPointerException("Null allowedToContact");
      }
      this.allowedToContact = allowedToContact;
      return this;
    }
    @Override
    public Builder setServicesIncluded(Optional<Section> servicesIncluded) {
      if (servicesIncluded == null) {
        throw new NullPointerException("Null servicesIncluded");
      }
      this.servicesIncluded = servicesIncluded;
      return this;
    }
    @Override
    public Builder setAllowedToEdit(Boolean allowedToEdit) {
      if (allowedToEdit == null) {
        throw new NullPointerException("Null allowedToEdit");
      }
      this.allowedToEdit = allowedToEdit;
      return this;
    }
    @Override
    public Builder setSingleBedrooms(Optional<Integer> singleBedrooms) {
      if (singleBedrooms == null) {
        throw new NullPointerException("Null singleBedrooms");
      }
      this.singleBedrooms = singleBedrooms;
      return this;
    }
    @Override
    public Builder setAmenities(IdList amenities) {
      if (amenities == null) {
        throw new NullPointerException("Null amenities");
      }
      this.amenities = amenities;
      return this;
    }
    /**
     * size and flatSize share the RangeFilter type, and both are required. Each is validated
     * separately, both here and in build().
     */
    @Override
    public Builder setSize(RangeFilter size) {
      if (size == null) {
        throw new NullPointerException("Null size");
      }
      this.size = size;
      return this;
    }
    @Override
    public Builder setAvailabilityStatus(Optional<String> availabilityStatus) {
      if (availabilityStatus == null) {
        throw new NullPointerException("Null availabilityStatus");
      }
      this.availabilityStatus = availabilityStatus;
      return this;
    }
    @Override
    public Builder setStatus(RoomStatus status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public Builder setAvailableFrom(OptionalDate availableFrom) {
      if (availableFrom == null) {
        throw new NullPointerException("Null availableFrom");
      }
      this.availableFrom = availableFrom;
      return this;
    }
    @Override
    public Builder setStayInterval(TimeSlotRange stayInterval) {
      if (stayInterval == null) {
        throw new NullPointerException("Null stayInterval");
      }
      this.stayInterval = stayInterval;
      return this;
    }
    @Override
    public Builder setAvailableTo(OptionalDate availableTo) {
      if (availableTo == null) {
        throw new NullPointerException("Null availableTo");
      }
      this.availableTo = availableTo;
      return this;
    }
    /**
     * Only null is rejected. Any non-null string is stored as given, and build() does not examine
     * its content.
     */
    @Override
    public Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public Builder setBathrooms(Optional<Integer> bathrooms) {
      if (bathrooms == null) {
        throw new NullPointerException("Null bathrooms");
      }
      this.bathrooms = bathrooms;
      return this;
    }
    @Override
    public Builder setTrust(Optional<RoomTrust> trust) {
      if (trust == null) {
        throw new NullPointerException("Null trust");
      }
      this.trust = trust;
      return this;
    }
    @Override
    public Builder setBedType(Level bedType) {
      if (bedType == null) {
        throw new NullPointerException("Null bedType");
      }
      this.bedType = bedType;
      return this;
    }
    /**
     * Required like the other Boolean flags. A builder made with the no-argument constructor has
     * no default here, so build() fails until this setter is called.
     */
    @Override
    public Builder setUnknown(Boolean unknown) {
      if (unknown == null) {
        throw new NullPointerException("Null unknown");
      }
      this.unknown = unknown;
      return this;
    }
    @Override
    public Builder setBenefits(Optional<Benefits> benefits) {
      if (benefits == null) {
        throw new NullPointerException("Null benefits");
      }
      this.benefits = benefits;
      return this;
    }
    @Override
    public Builder setVideo(Optional<Video> video) {
      if (video == null) {
        throw new NullPointerException("Null video");
      }
      this.video = video;
      return this;
    }
    @Override
    public Builder setBoosting(Optional<Boosting> boosting) {
      if (boosting == null) {
        throw new NullPointerException("Null boosting");
      }
      this.boosting = boosting;
      return this;
    }
    @Override
    public Builder setVirtualTourLink(Optional<String> virtualTourLink) {
      if (virtualTourLink == null) {
        throw new NullPointerException("Null virtualTourLink");
      }
      this.virtualTourLink = virtualTourLink;
      return this;
    }
    @Override
    public Builder setCheckAvailabilityUrl(Optional<String> checkAvailabilityUrl) {
      if (checkAvailabilityUrl == null) {
        throw new NullPointerException("Null checkAvailabilityUrl");
      }
      this.checkAvailabilityUrl = checkAvailabilityUrl;
      return this;
    }
    @Override
    public Builder setVisitPreferences(Optional<VisitPreferences> visitPreferences) {
      if (visitPreferences == null) {
        throw new NullPointerException("Null visitPreferences");
      }
      this.visitPreferences = visitPreferences;
      return this;
    }
    @Override
    public Builder setConnectionId(Optional<Integer> connectionId) {
      if (connectionId == null) {
        throw new NullPointerException("Null connectionId");
      }
      this.connectionId = connectionId;
      return this;
    }
    @Override
    public Builder setCoverPicture(PersonalDetails coverPicture) {
      if (coverPicture == null) {
        throw new NullPointerException("Null coverPicture");
      }
      this.coverPicture = coverPicture;
      return this;
    }
    /**
     * There is no null check, because description is optional. Calling this with null after a real
     * value reverts the field to unset, and the built room then returns null from
     * getDescription().
     */
    @Override
    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Builder setDescriptionLanguage(Optional<String> descriptionLanguage) {
      if (descriptionLanguage == null) {
        throw new NullPointerException("Null descriptionLanguage");
      }
      this.descriptionLanguage = descriptionLanguage;
      return this;
    }
    @Override
    public Builder setDoubleBedrooms(Optional<Integer> doubleBedrooms) {
      if (doubleBedrooms == null) {
        throw new NullPointerException("Null doubleBedrooms");
      }
      this.doubleBedrooms = doubleBedrooms;
      return this;
    }
    @Override
    public Builder setEditRequired(Optional<Boolean> editRequired) {
      if (editRequired == null) {
        throw new NullPointerException("Null editRequired");
      }
      this.editRequired = editRequired;
      return this;
    }
    @Override
    public Builder setFavorite(Boolean favorite) {
      if (favorite == null) {
        throw new NullPointerException("Null favorite");
      }
      this.favorite = favorite;
      return this;
    }
    /**
     * Accepts null, like the other tenant counts, and the value is stored unchanged.
     */
    @Override
    public Builder setFemaleTenants(Integer femaleTenants) {
      this.femaleTenants = femaleTenants;
      return this;
    }
    @Override
    public Builder setFlatAmenities(Optional<Section> flatAmenities) {
      if (flatAmenities == null) {
        throw new NullPointerException("Null flatAmenities");
      }
      this.flatAmenities = flatAmenities;
      return this;
    }
    /**
     * The last setter. Every required field, this one included, must have been set by some setter
     * or by the copy constructor before build() succeeds.
     */
    @Override
    public Builder setFlatSize(RangeFilter flatSize) {
      if (flatSize == null) {
        throw new NullPointerException("Null flatSize");
      }
      this.flatSize = flatSize;
      return this;
    }
    /**
     * Starts with every field null. A fresh builder made here must have every required field set
     * before build() succeeds. The constructor is reachable from within this package.
     */
    AutoValue_Room_Builder() {
    }
    /**
     * Reads each value through the source's getters, so any Room implementation can seed a
     * builder. No null checks run here, so a source holding null in a required field is only
     * caught when build() is called. Object references are copied; the objects they point to are
     * not.
     */
    private AutoValue_Room_Builder(Room source) {
      this.unknown = source.getUnknown();
      this.id = source.getId();
      this.status = source.getStatus();
      this.bedType = source.getBedType();
      this.placeType = source.getPlaceType();
      this.title = source.getTitle();
      this.description = source.getDescription();
      this.address = source.getAddress();
      this.addressLine2 = source.getAddressLine2();
      this.owned = source.getOwned();
      this.allowedToBook = source.getAllowedToBook();
      this.allowedToEdit = source.getAllowedToEdit();
      this.allowedToContact = source.getAllowedToContact();
      this.hasBookingActivity = source.getHasBookingActivity();
      this.matchProfile = source.getMatchProfile();
      this.availableFrom = source.getAvailableFrom();
      this.availableTo = source.getAvailableTo();
      this.publishedAt = source.getPublishedAt();
      this.mainTenant = source.getMainTenant();
      this.pictures = source.getPictures();
      this.pricing = source.getPricing();
      this.monthlyPrices = source.getMonthlyPrices();
      this.roomPreferences = source.getRoomPreferences();
      this.stayInterval = source.getStayInterval();
      // The nullable counts are copied as they are, null included. Calling toBuilder().build() on
      // a room with no counts therefore keeps all three null.
      this.maleTenants = source.getMaleTenants();
      this.femaleTenants = source.getFemaleTenants();
      this.nonBinaryTenants = source.getNonBinaryTenants();
      this.amenities = source.getAmenities();
      this.houseRules = source.getHouseRules();
      this.requestsSummary = source.getRequestsSummary();
      this.size = source.getSize();
      this.flatSize = source.getFlatSize();
      this.availabilityStatus = source.getAvailabilityStatus();
      this.coverPicture = source.getCoverPicture();
      this.roomActions = source.getRoomActions();
      this.lastBooking = source.getLastBooking();
      this.rentedToUser = source.getRentedToUser();
      this.hasPendingBookings = source.getHasPendingBookings();
      this.publishedSince = source.getPublishedSince();
      this.overviewActions = source.getOverviewActions();
      this.connectionId = source.getConnectionId();
      this.trust = source.getTrust();
      this.virtualTourLink = source.getVirtualTourLink();
      this.boosting = source.getBoosting();
      this.video = source.getVideo();
      this.favorite = source.getFavorite();
      this.premium = source.getPremium();
      this.singleBedrooms = source.getSingleBedrooms();
      this.doubleBedrooms = source.getDoubleBedrooms();
      this.bathrooms = source.getBathrooms();
      this.benefits = source.getBenefits();
      this.lister = source.getLister();
      this.planId = source.getPlanId();
      this.premiumPlan = source.getPremiumPlan();
      this.editRequired = source.getEditRequired();
      this.roomStats = source.getRoomStats();
      this.visitPreferences = source.getVisitPreferences();
      this.descriptionLanguage = source.getDescriptionLanguage();
      this.matchesStatusLabel = source.getMatchesStatusLabel();
      this.abstractSection = source.getAbstractSection();
      this.propertyDetails = source.getPropertyDetails();
      this.roomAmenities = source.getRoomAmenities();
      this.flatAmenities = source.getFlatAmenities();
      this.priceDetails = source.getPriceDetails();
      this.servicesIncluded = source.getServicesIncluded();
      this.labels = source.getLabels();
      // After this last copy the builder holds the same references as the source. An unmodified
      // build() therefore produces a room that equals the source.
      this.checkAvailabilityUrl = source.getCheckAvailabilityUrl();
    }
  }

}
