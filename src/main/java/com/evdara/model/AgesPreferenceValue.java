/*
 * Immutable holder of an unknown flag plus a minimum and a maximum age, implementing
 * AgePreference. The constructor rejects any null argument, and equals, hashCode and toString all
 * read the three fields in the same order: unknown, minAge, maxAge.
 */
package com.evdara.model;

final class AgesPreferenceValue extends AgePreference {
  private final Boolean unknown;
  private final Integer minAge;
  private final Integer maxAge;

  AgesPreferenceValue(
      Boolean unknown,
      Integer minAge,
      Integer maxAge) {
    // Each argument is checked just before it is stored, so the first null one in parameter order
    // decides which message the NullPointerException carries.
    if (unknown == null) {
      throw new NullPointerException("Null unknown");
    }
    this.unknown = unknown;
    if (minAge == null) {
      throw new NullPointerException("Null minAge");
    }
    this.minAge = minAge;
    if (maxAge == null) {
      throw new NullPointerException("Null maxAge");
    }
    this.maxAge = maxAge;
  }

  @Override
  public Integer getMaxAge() {
    return maxAge;
  }

  @Override
  public Integer getMinAge() {
    return minAge;
  }

  @Override
  public Boolean getUnknown() {
    return unknown;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AgePreference can match, not only this class, when its three accessors return equal
    // values.
    if (o instanceof AgePreference) {
      AgePreference that = (AgePreference) o;
      return (this.unknown.equals(that.getUnknown()))
           && (this.minAge.equals(that.getMinAge()))
           && (this.maxAge.equals(that.getMaxAge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.unknown.hashCode();
    h *= 1000003;
    h ^= this.minAge.hashCode();
    h *= 1000003;
    h ^= this.maxAge.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AgesPreference{"
        + "unknown=" + unknown + ", "
        + "minAge=" + minAge + ", "
        + "maxAge=" + maxAge
        + "}";
  }

}
