/*
 * Immutable UserRole wrapping a non-null Integer; equals accepts any UserRole whose getValue() is
 * equal, and hashCode is 1000003 XOR the value's hash.
 */
package com.evdara.model;

final class AppModeValue extends UserRole {
  private final Integer value;

  AppModeValue(Integer value) {
    // Null is rejected here so that equals and hashCode can dereference value without checks.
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
    if (o instanceof UserRole) {
      UserRole that = (UserRole) o;
      return (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public Integer getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AppMode{"
        + "value=" + value
        + "}";
  }

}
