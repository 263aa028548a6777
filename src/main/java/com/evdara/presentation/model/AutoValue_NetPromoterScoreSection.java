/*
 * Immutable NetPromoterScoreSection holding one non-null Integer, compared by value against any
 * NetPromoterScoreSection.
 */
package com.evdara.presentation.model;

final class AutoValue_NetPromoterScoreSection extends NetPromoterScoreSection {

  private final Integer value;

  AutoValue_NetPromoterScoreSection(
      Integer value) {
    // Rejecting null here lets equals and hashCode dereference value without checks.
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
    if (o instanceof NetPromoterScoreSection) {
      NetPromoterScoreSection that = (NetPromoterScoreSection) o;
      return (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR value.hashCode(); for value 7 that gives 1000004.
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
    return "NetPromoterScoreSection{"
        + "value=" + value
        + "}";
  }

}
