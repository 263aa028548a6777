/*
 * Immutable HouseRule wrapping a non-null Integer, equal to any HouseRule whose value() is equal.
 */
package com.evdara.model;

final class HouseRuleValue extends HouseRule {
  private final Integer value;

  HouseRuleValue(Integer value) {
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
    if (o instanceof HouseRule) {
      HouseRule that = (HouseRule) o;
      return (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A value of 0 hashes to exactly 1000003, because 1000003 XOR 0 leaves it unchanged.
    int h = 1;
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

  @Override
  public Integer value() {
    return value;
  }

  @Override
  public String toString() {
    return "HouseRule{"
        + "value=" + value
        + "}";
  }

}
