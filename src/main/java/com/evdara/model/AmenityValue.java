/*
 * Immutable OptionalId wrapping a non-null Integer.
 */
package com.evdara.model;

final class AmenityValue extends OptionalId {
  private final Integer value;

  AmenityValue(Integer value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public Integer value() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any OptionalId with an equal value, not only this class.
    if (o instanceof OptionalId) {
      OptionalId that = (OptionalId) o;
      return (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For value 5 the hash is 1000003 XOR 5, which is 1000006, since Integer.hashCode is the value
    // itself.
    int h = 1;
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Amenity{"
        + "value=" + value
        + "}";
  }

}
