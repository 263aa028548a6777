/*
 * Immutable first/last name value in which either part may be null; the constructor stores both
 * without checks. equals treats two nulls as equal and hashCode counts a null part as 0, so the
 * two stay consistent.
 */
package com.evdara.model;

final class AutoValue_Name extends AccommodationType {

  private final String firstName;

  private final String lastName;

  AutoValue_Name(
      String firstName,
      String lastName) {
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  /**
   * Uses the labels first and last; a null last name prints as last=null.
   */
  @Override
  public String toString() {
    return "Name{"
        + "first=" + firstName + ", "
        + "last=" + lastName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccommodationType) {
      AccommodationType that = (AccommodationType) o;
      return ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName()))
           && ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    return h$;
  }

}
