/*
 * Immutable DurationState wrapping a non-null Integer, equal to any DurationState with an equal
 * getValue().
 */
package com.evdara.model;

final class StayValue extends DurationState {
  private final Integer value;

  StayValue(Integer value) {
    // Null is rejected so equals and hashCode need no null checks.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DurationState) {
      DurationState that = (DurationState) o;
      return (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A stay of 3 hashes to 1000003 XOR 3, which is 1000000.
    int h = 1;
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

  @Override
  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "Stay{"
        + "value=" + value
        + "}";
  }

}
