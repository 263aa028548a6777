/*
 * Profile value with a name, verified and premium flags, an optional bio and hometown, optional
 * flagged and discoverable values, a Room and a SearchPreferences user, built through
 * UserProfileBuilder. isDiscoverable and isFlagged fold the optional flags into plain true/false
 * results. room() and user() return the Room and the user under other names.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class UserProfile implements Serializable {

  public abstract Optional<String> getBio();

  public abstract Boolean isVerified();

  public abstract Optional<Boolean> getFlaggedOption();

  public abstract Optional<String> getHometown();

  public abstract String getName();

  public abstract Optional<Boolean> getDiscoverableOption();

  public abstract Room getPhotos();

  public abstract Boolean isPremium();

  public abstract SearchPreferences getUser();

  /**
   * True only when present and TRUE, so an absent value reads as false. Returns a boxed Boolean,
   * unlike isFlagged.
   */
  public Boolean isDiscoverable() {
    return getDiscoverableOption().isPresent() && getDiscoverableOption().value();
  }

  public boolean isFlagged() {
    return getFlaggedOption().isPresent() && getFlaggedOption().value();
  }

  /** The room the request is about (the enquiry-response presenter reads it under this name). */
  public Room room() {
    // Returns the object that setPhotos stored; the default profile holds Room.createDefault().
    return getPhotos();
  }

  /** The user who sent the request. */
  public SearchPreferences user() {
    return getUser();
  }

  public abstract static class UserProfileBuilder {

    public abstract UserProfileBuilder setBio(Optional<String> bio);

    public abstract UserProfileBuilder setVerified(Boolean isVerified);

    public abstract UserProfileBuilder setFlaggedOption(Optional<Boolean> flagged);

    public abstract UserProfileBuilder setHometown(Optional<String> hometown);

    public abstract UserProfileBuilder setName(String name);

    public abstract UserProfileBuilder setDiscoverableOption(Optional<Boolean> discoverable);

    public abstract UserProfileBuilder setPhotos(Room photos);

    public abstract UserProfileBuilder setPremium(Boolean isPremium);

    public abstract UserProfileBuilder setUser(SearchPreferences user);

    public abstract UserProfile build();

  }

  /**
   * Presets premium to FALSE; createDefault then overrides it with TRUE.
   */
  public static UserProfileBuilder newBuilder() {
    return new AutoValue_UserProfile.AutoValue_UserProfileBuilder().setPremium(Boolean.FALSE);
  }

  /**
   * Sets every property, with absent optionals, an empty name, and verified and premium both TRUE.
   */
  public static UserProfile createDefault() {
    return newBuilder()
        .setPremium(Boolean.TRUE)
        .setUser(SearchPreferences.defaults())
        .setPhotos(Room.createDefault())
        .setHometown(Optional.<String>absent())
        .setVerified(Boolean.TRUE)
        .setName("")
        .setDiscoverableOption(Optional.<Boolean>absent())
        .setBio(Optional.<String>absent())
        .setFlaggedOption(Optional.<Boolean>absent())
        .build();
  }

}
