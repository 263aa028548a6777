package com.evdara.model;

import java.io.Serializable;

/**
 * A geographic point on a map.
 */
public abstract class Coordinates implements Serializable {

  private static final Boolean TRUE_VALUE = true;
  private static final Boolean FALSE_VALUE = false;

  /**
   * -1.0 fills both axes for an unknown point. Test isUnknown() rather than this value, because
   * -1.0 is also a real coordinate.
   */
  public static final Double UNKNOWN_COORDINATE = -1.0d;

  /**
   * If either axis is null, both become unknown.
   */
  public static Coordinates of(Double latitude, Double longitude) {
    return (latitude == null || longitude == null)
        ? new CoordinatesValue(
            TRUE_VALUE, UNKNOWN_COORDINATE, UNKNOWN_COORDINATE)
        : new CoordinatesValue(
            FALSE_VALUE, latitude, longitude);
  }

  public static Coordinates unknown() {
    return new CoordinatesValue(
        TRUE_VALUE, UNKNOWN_COORDINATE, UNKNOWN_COORDINATE);
  }

  public abstract Double latitude();

  public abstract Double longitude();

  public abstract Boolean isUnknown();

}
