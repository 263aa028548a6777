/*
 * OccupationType implementation holding two flags and an Occupation, each required non-null by the
 * constructor. isWorkerAndStudent returns the unknown field, isUnknown returns the any field and
 * getOccupation returns value.
 */
package com.evdara.model;

final class OccupationPreference extends OccupationType {

  private final Boolean unknown;
  private final Boolean any;
  private final Occupation value;

  OccupationPreference(
      Boolean unknown,
      Boolean any,
      Occupation value) {
    if (unknown == null) {
      throw new NullPointerException("Null unknown");
    }
    this.unknown = unknown;
    if (any == null) {
      throw new NullPointerException("Null any");
    }
    this.any = any;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public Boolean isUnknown() {
    return any;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OccupationType) {
      OccupationType that = (OccupationType) o;
      // Pairs each field with the getter that returns it, so another OccupationType whose getters
      // return matching results is equal. The last comparison relies on Occupation's equals.
      return this.unknown.equals(that.isWorkerAndStudent())
           && this.any.equals(that.isUnknown())
           && this.value.equals(that.getOccupation());
    }
    return false;
  }

  @Override
  public Boolean isWorkerAndStudent() {
    return unknown;
  }

  @Override
  public Occupation getOccupation() {
    return value;
  }

  @Override
  public int hashCode() {
    // Hashes in unknown, any, value order, multiplying by 1000003 before each XOR, over the same
    // fields that equals uses.
    int h = 1;
    h *= 1000003;
    h ^= unknown.hashCode();
    h *= 1000003;
    h ^= any.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "OccupationPreference{"
        + "unknown=" + unknown + ", "
        + "any=" + any + ", "
        + "value=" + value
        + "}";
  }

}
