/*
 * Immutable account settings: a hidden flag, a location flag, a distance rank, an active flag and
 * a SearchPreferences user, built through AccountSettingsBuilder. Each with-method copies the
 * current values via toBuilder, swaps in a SearchPreferences derived from getUser() by one of that
 * class's own with-methods, and builds a new instance. The receiver is not modified. createDefault
 * gives a hidden starting value.
 */
package com.evdara.model;

import java.io.Serializable;
import java.util.List;

public abstract class AccountSettings implements Serializable {

  public abstract Boolean isHidden();

  public abstract BinaryFlag getLocation();

  public abstract Rank getDistance();

  public abstract Boolean isActive();

  public abstract SearchPreferences getUser();

  public abstract AccountSettingsBuilder toBuilder();

  /**
   * The unary ! unboxes isHidden(), so a null hidden value would throw NullPointerException here.
   */
  public boolean isVisible() {
    return ! isHidden();
  }

  /**
   * All the with-methods below follow one pattern, and only the SearchPreferences method called on
   * getUser() differs. Each throws NullPointerException if getUser() returns null.
   */
  public AccountSettings withResponseStatus(ResponseStatus responseStatus) {
    return toBuilder()
        .setUser(getUser().withBudget(responseStatus))
        .build();
  }

  public AccountSettings withVerification(OptionalDate verification) {
    return toBuilder()
        .setUser(getUser().withBirthDate(verification))
        .build();
  }

  public AccountSettings withDiscoverable(Optional<Boolean> discoverable) {
    return toBuilder()
        .setUser(getUser().withVerifiedOnline(discoverable))
        .build();
  }

  public AccountSettings withInterests(List<Choice> interests) {
    return toBuilder()
        .setUser(getUser().withChoices(interests))
        .build();
  }

  public AccountSettings withName(AccommodationType name) {
    return toBuilder()
        .setUser(getUser().withAccommodation(name))
        .build();
  }

  public AccountSettings withFlags(Occupation flags) {
    return toBuilder()
        .setUser(getUser().withDuration(flags))
        .build();
  }

  public AccountSettings withPrivacy(RoomList privacy) {
    return toBuilder()
        .setUser(getUser().withLocation(privacy))
        .build();
  }

  public AccountSettings withBio(String bio) {
    return toBuilder()
        .setUser(getUser().withQuery(bio))
        .build();
  }

  public AccountSettings withPhotos(SocialMediaLinks socialMediaLinks) {
    return toBuilder()
        .setUser(getUser().withRating(socialMediaLinks))
        .build();
  }

  public AccountSettings withStatus(Tags gender) {
    return toBuilder()
        .setUser(getUser().withGender(gender))
        .build();
  }

  public abstract static class AccountSettingsBuilder {

    public abstract AccountSettingsBuilder setHidden(Boolean hidden);

    public abstract AccountSettingsBuilder setDistance(Rank distance);

    public abstract AccountSettingsBuilder setVisible(Boolean visible);

    public abstract AccountSettingsBuilder setLocation(BinaryFlag locationPrivacy);

    public abstract AccountSettingsBuilder setUser(SearchPreferences user);

    public abstract AccountSettings build();

  }

  /**
   * Returns a fresh builder on each call, with no values preset here.
   */
  public static AccountSettingsBuilder builder() {
    return new AutoValue_Me.Builder();
  }

  /**
   * Hidden is TRUE and visible FALSE, so isVisible() on the default returns false. Distance starts
   * at rank 0 and the user at SearchPreferences.defaults().
   */
  public static AccountSettings createDefault() {
    return builder()
        .setUser(SearchPreferences.defaults())
        .setHidden(Boolean.TRUE)
        .setDistance(Rank.of(0))
        .setVisible(Boolean.FALSE)
        .setLocation(BinaryFlag.of(Boolean.FALSE))
        .build();
  }

}
