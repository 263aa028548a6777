/*
 * Immutable TimeSlotRange holding a Boolean flag and minimum and maximum DurationState values,
 * exposed as isEnabled(), getMin() and getMax(). The constructor rejects each null in parameter
 * order, and equals accepts any TimeSlotRange whose three accessors give equal values.
 */
package com.evdara.model;

final class StayIntervalValue extends TimeSlotRange {
  private final Boolean unknown;
  private final DurationState minimumStay;
  private final DurationState maximumStay;

  StayIntervalValue(
      Boolean unknown,
      DurationState minimumStay,
      DurationState maximumStay) {
    if (unknown == null) {
      throw new NullPointerException("Null unknown");
    }
    this.unknown = unknown;
    if (minimumStay == null) {
      throw new NullPointerException("Null minimumStay");
    }
    this.minimumStay = minimumStay;
    if (maximumStay == null) {
      throw new NullPointerException("Null maximumStay");
    }
    this.maximumStay = maximumStay;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeSlotRange) {
      TimeSlotRange that = (TimeSlotRange) o;
      // The flag is compared first, then minimum and maximum, each with its own equals, so
      // DurationState equality decides the range comparison.
      return (this.unknown.equals(that.isEnabled()))
           && (this.minimumStay.equals(that.getMin()))
           && (this.maximumStay.equals(that.getMax()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields mix in the same order equals compares them: unknown, minimumStay, maximumStay.
    int h = 1;
    h *= 1000003;
    h ^= this.unknown.hashCode();
    h *= 1000003;
    h ^= this.minimumStay.hashCode();
    h *= 1000003;
    h ^= this.maximumStay.hashCode();
    return h;
  }

  @Override
  public DurationState getMax() {
    return maximumStay;
  }

  @Override
  public DurationState getMin() {
    return minimumStay;
  }

  @Override
  public Boolean isEnabled() {
    return unknown;
  }

  @Override
  public String toString() {
    return "StayInterval{"
        + "unknown=" + unknown + ", "
        + "minimumStay=" + minimumStay + ", "
        + "maximumStay=" + maximumStay
        + "}";
  }

}
