/*
 * Immutable Coordinates implementation that the Coordinates factories create. The constructor
 * rejects null for each of its three fields, and equals, hashCode and toString all read the
 * unknown flag, latitude and longitude.
 */
package com.evdara.model;

final class CoordinatesValue extends Coordinates {

  private final Boolean unknown;
  private final Double latitude;
  private final Double longitude;

  CoordinatesValue(
      Boolean unknown,
      Double latitude,
      Double longitude) {
    if (unknown == null) {
      throw new NullPointerException("Null unknown");
    }
    this.unknown = unknown;
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public Boolean isUnknown() {
    return unknown;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Coordinates) {
      Coordinates that = (Coordinates) o;
      // Compares with Double.equals, so 0.0 and -0.0 differ and NaN matches NaN. Two unknown
      // points are equal because both carry -1.0 on each axis.
      return this.unknown.equals(that.isUnknown())
           && this.latitude.equals(that.latitude())
           && this.longitude.equals(that.longitude());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so the field order
    // changes the result. Equal objects hash alike because equals compares the same three fields.
    int h = 1;
    h *= 1000003;
    h ^= unknown.hashCode();
    h *= 1000003;
    h ^= latitude.hashCode();
    h *= 1000003;
    h ^= longitude.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Coordinates{"
        + "unknown=" + unknown + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

}
