/*
 * RangeFilter implementation holding an unknown flag, an Integer value and a SizeUnitType, all
 * required non-null. isUnlimited returns unknown, getLimit returns value and getPreferences
 * returns type.
 */
package com.evdara.model;

final class SizeValue extends RangeFilter {

  private final Boolean unknown;
  private final Integer value;
  private final SizeUnitType type;

  SizeValue(
      Boolean unknown,
      Integer value,
      SizeUnitType type) {
    if (unknown == null) {
      throw new NullPointerException("Null unknown");
    }
    this.unknown = unknown;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RangeFilter) {
      RangeFilter that = (RangeFilter) o;
      // Pairs each field with the getter that returns it, so any RangeFilter with matching
      // isUnlimited, getLimit and getPreferences results is equal.
      return this.unknown.equals(that.isUnlimited())
           && this.value.equals(that.getLimit())
           && this.type.equals(that.getPreferences());
    }
    return false;
  }

  @Override
  public SizeUnitType getPreferences() {
    return type;
  }

  @Override
  public Boolean isUnlimited() {
    return unknown;
  }

  @Override
  public Integer getLimit() {
    return value;
  }

  @Override
  public int hashCode() {
    // Hashes unknown, value and type in that order, multiplying by 1000003 before each XOR, over
    // the fields equals uses.
    int h = 1;
    h *= 1000003;
    h ^= unknown.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The string begins with "Size{" and uses the field names, so isUnlimited's result appears as
    // unknown.
    return "Size{"
        + "unknown=" + unknown + ", "
        + "value=" + value + ", "
        + "type=" + type
        + "}";
  }

}
