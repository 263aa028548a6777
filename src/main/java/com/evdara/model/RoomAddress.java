/*
 * Address and listing summary value built through Builder: required strings, coordinates and a
 * price, optional amenities and photos, and an available flag. builder() presets available to
 * FALSE. buildWithDefaults fills any required property that is still null with an empty string,
 * Coordinates.unknown() or NO_PRICE before calling build(). This lets createDefault yield a
 * complete address with nothing else set.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class RoomAddress implements Serializable {

  /**
   * builder() applies this value; createDefault inverts it, so its result is available.
   */
  private static final Boolean DEFAULT_UNAVAILABLE = Boolean.FALSE;

  public abstract String getTitle();

  public abstract String getCity();

  public abstract String getNeighborhood();

  public abstract String getPostalCode();

  public abstract String getRoomType();

  public abstract String getAddress();

  public abstract String getDescription();

  public abstract Coordinates getCoordinates();

  public abstract Double getPrice();

  public abstract Optional<String> getAmenities();

  public abstract Optional<String> getPhotos();

  public abstract Boolean isAvailable();

  public static Builder builder() {
    return new AutoValue_RoomAddress.AutoValue_RoomAddress_Builder()
        .setAvailable(DEFAULT_UNAVAILABLE);
  }

  public abstract static class Builder {

    abstract String getTitle();

    public abstract Builder setTitle(String title);


    abstract String getCity();

    public abstract Builder setCity(String city);


    abstract String getNeighborhood();

    public abstract Builder setNeighborhood(String neighborhood);


    abstract String getPostalCode();

    public abstract Builder setPostalCode(String postalCode);


    abstract String getRoomType();

    public abstract Builder setRoomType(String roomType);

    abstract String getAddress();

    public abstract Builder setAddress(String address);

    abstract String getDescription();

    public abstract Builder setDescription(String description);


    abstract Coordinates getCoordinates();

    public abstract Builder setCoordinates(Coordinates coordinates);


    abstract Double getPrice();

    public abstract Builder setPrice(Double price);


    public abstract Builder setAmenities(Optional<String> amenities);


    public abstract Builder setPhotos(Optional<String> photos);


    abstract Boolean isAvailable();

    /**
     * Package-private, like build(), so code outside this package reaches the available flag only
     * through builder() and createDefault().
     */
    abstract Builder setAvailable(Boolean available);


    abstract RoomAddress build();


    /**
     * Each UNSET_ constant is null, so each == test is a null check on the builder's current
     * value, and values already set are kept. Example: with only city set, title, postal code,
     * room type, address, description and neighborhood become "", coordinates become unknown, and
     * price becomes -1.
     */
    public RoomAddress buildWithDefaults() {
      if (getTitle() == UNSET_STRING)
        setTitle("");

      if (getCity() == UNSET_STRING)
        setCity("");

      if (getPostalCode() == UNSET_STRING)
        setPostalCode("");

      if (getRoomType() == UNSET_STRING)
        setRoomType("");

      if (getAddress() == UNSET_STRING)
        setAddress("");

      if (getDescription() == UNSET_STRING)
        setDescription("");

      if (getNeighborhood() == UNSET_STRING)
        setNeighborhood("");

      if (getCoordinates() == UNSET_COORDINATES)
        setCoordinates(Coordinates.unknown());

      if (getPrice() == UNSET_DOUBLE)
        setPrice(NO_PRICE);

      return build();
    }

  }

  public static final String UNSET_STRING = null;

  public static final Double UNSET_DOUBLE = null;

  public static final Coordinates UNSET_COORDINATES = null;

  /**
   * buildWithDefaults writes this -1 when no price was set.
   */
  public static final Double NO_PRICE = -1d;

  public static RoomAddress createDefault() {
    return builder()
        .setAvailable(!DEFAULT_UNAVAILABLE)
        .buildWithDefaults();
  }

}
