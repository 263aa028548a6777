/*
 * Describes a room listing as twelve values: text fields, coordinates, a price, two optional
 * strings and an availability flag. The nested builder collects them through chained setters and
 * package-visible getters. build checks the required values before calling the private
 * constructor, which itself checks nothing. equals, hashCode and toString use all twelve values in
 * declaration order.
 */
package com.evdara.model;

/**
 * Immutable RoomAddress value, built only through AutoValue_RoomAddress_Builder. Every property
 * is required; amenities and photos start absent in the builder, so they need not be set.
 */
final class AutoValue_RoomAddress extends RoomAddress {

  private final String title;
  private final String city;
  private final String neighborhood;
  private final String postalCode;
  private final String roomType;
  private final String address;
  private final String description;
  private final Coordinates coordinates;
  private final Double price;
  private final Optional<String> amenities;
  private final Optional<String> photos;
  private final Boolean available;

  /**
   * There are no null checks here. build, the only caller in this file, has already rejected
   * nulls, so any new caller must do the same, or equals and hashCode throw NullPointerException
   * on a null field.
   */
  private AutoValue_RoomAddress(String title, String city, String neighborhood, String postalCode,
      String roomType, String address, String description, Coordinates coordinates, Double price,
      Optional<String> amenities, Optional<String> photos, Boolean available) {
    this.title = title;
    this.city = city;
    this.neighborhood = neighborhood;
    this.postalCode = postalCode;
    this.roomType = roomType;
    this.address = address;
    this.description = description;
    this.coordinates = coordinates;
    this.price = price;
    this.amenities = amenities;
    this.photos = photos;
    this.available = available;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getNeighborhood() {
    return neighborhood;
  }

  @Override
  public String getPostalCode() {
    return postalCode;
  }

  @Override
  public String getRoomType() {
    return roomType;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public Coordinates getCoordinates() {
    return coordinates;
  }

  @Override
  public Double getPrice() {
    return price;
  }

  @Override
  public Optional<String> getAmenities() {
    return amenities;
  }

  @Override
  public Optional<String> getPhotos() {
    return photos;
  }

  @Override
  public Boolean isAvailable() {
    return available;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomAddress) {
      RoomAddress that = (RoomAddress) o;
      // Each field is compared with its own equals. For price, Double.equals treats two NaN values
      // as equal and 0.0 and -0.0 as different, unlike ==, and hashCode agrees with that.
      return title.equals(that.getTitle())
          && city.equals(that.getCity())
          && neighborhood.equals(that.getNeighborhood())
          && postalCode.equals(that.getPostalCode())
          && roomType.equals(that.getRoomType())
          && address.equals(that.getAddress())
          && description.equals(that.getDescription())
          && coordinates.equals(that.getCoordinates())
          && price.equals(that.getPrice())
          && amenities.equals(that.getAmenities())
          && photos.equals(that.getPhotos())
          && available.equals(that.isAvailable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Twelve rounds of multiply by 1000003 then xor with the field's hash, in the same order as
    // equals, so equal listings hash equally; overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= city.hashCode();
    h *= 1000003;
    h ^= neighborhood.hashCode();
    h *= 1000003;
    h ^= postalCode.hashCode();
    h *= 1000003;
    h ^= roomType.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= coordinates.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= amenities.hashCode();
    h *= 1000003;
    h ^= photos.hashCode();
    h *= 1000003;
    h ^= available.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // All twelve values are printed on one line, and Optional fields print through their own
    // toString.
    return "Room{title=" + title + ", city=" + city + ", neighborhood=" + neighborhood
        + ", postalCode=" + postalCode + ", roomType=" + roomType + ", address=" + address
        + ", description=" + description + ", coordinates=" + coordinates + ", price=" + price
        + ", amenities=" + amenities + ", photos=" + photos + ", available=" + available + "}";
  }

  /**
   * Holds a partly built listing. The text, coordinates and price setters accept null, which
   * leaves the field unset for build to report. setAmenities, setPhotos and setAvailable instead
   * reject null at once with NullPointerException.
   */
  static final class AutoValue_RoomAddress_Builder extends RoomAddress.Builder {
    private String title;
    private String city;
    private String neighborhood;
    private String postalCode;
    private String roomType;
    private String address;
    private String description;
    private Coordinates coordinates;
    private Double price;
    /**
     * amenities and photos default to absent, so build never finds them missing; their setters
     * reject null to keep it that way.
     */
    private Optional<String> amenities = Optional.absent();
    private Optional<String> photos = Optional.absent();
    private Boolean available;

    /**
     * The package-visible getters return the current value, or null if it is not yet set, so code
     * in the package can inspect or fill a field before build.
     */
    @Override
    String getTitle() {
      return title;
    }

    @Override
    public RoomAddress.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    String getCity() {
      return city;
    }

    @Override
    public RoomAddress.Builder setCity(String city) {
      this.city = city;
      return this;
    }

    @Override
    String getNeighborhood() {
      return neighborhood;
    }

    @Override
    public RoomAddress.Builder setNeighborhood(String neighborhood) {
      this.neighborhood = neighborhood;
      return this;
    }

    @Override
    String getPostalCode() {
      return postalCode;
    }

    @Override
    public RoomAddress.Builder setPostalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    @Override
    String getRoomType() {
      return roomType;
    }

    @Override
    public RoomAddress.Builder setRoomType(String roomType) {
      this.roomType = roomType;
      return this;
    }

    @Override
    String getAddress() {
      return address;
    }

    @Override
    public RoomAddress.Builder setAddress(String address) {
      this.address = address;
      return this;
    }

    @Override
    String getDescription() {
      return description;
    }

    @Override
    public RoomAddress.Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    @Override
    Coordinates getCoordinates() {
      return coordinates;
    }

    @Override
    public RoomAddress.Builder setCoordinates(Coordinates coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    @Override
    Double getPrice() {
      return price;
    }

    @Override
    public RoomAddress.Builder setPrice(Double price) {
      this.price = price;
      return this;
    }

    @Override
    public RoomAddress.Builder setAmenities(Optional<String> amenities) {
      if (amenities == null) {
        throw new NullPointerException("Null amenities");
      }
      this.amenities = amenities;
      return this;
    }

    @Override
    public RoomAddress.Builder setPhotos(Optional<String> photos) {
      if (photos == null) {
        throw new NullPointerException("Null photos");
      }
      this.photos = photos;
      return this;
    }

    @Override
    Boolean isAvailable() {
      return available;
    }

    /**
     * This setter is package-private, unlike the other setters, so only code in this package can
     * set availability; null is rejected here rather than left for build to report.
     */
    @Override
    RoomAddress.Builder setAvailable(Boolean available) {
      if (available == null) {
        throw new NullPointerException("Null available");
      }
      this.available = available;
      return this;
    }

    /**
     * Names every unset property in one message, e.g. "Missing required properties: city price".
     */
    @Override
    RoomAddress build() {
      // amenities and photos are not checked because they start absent rather than null; the other
      // ten values are checked in declaration order.
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (city == null) {
        missing += " city";
      }
      if (neighborhood == null) {
        missing += " neighborhood";
      }
      if (postalCode == null) {
        missing += " postalCode";
      }
      if (roomType == null) {
        missing += " roomType";
      }
      if (address == null) {
        missing += " address";
      }
      if (description == null) {
        missing += " description";
      }
      if (coordinates == null) {
        missing += " coordinates";
      }
      if (price == null) {
        missing += " price";
      }
      if (available == null) {
        missing += " available";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every value passed here has been checked non-null or defaulted, which the constructor
      // relies on since it checks nothing.
      return new AutoValue_RoomAddress(title, city, neighborhood, postalCode, roomType, address,
          description, coordinates, price, amenities, photos, available);
    }
  }
}
