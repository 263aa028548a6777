/*
 * SearchResult implementation holding an Optional<Booking> and a LegacySettings, both required
 * non-null. getListings returns booking and getLocation returns strongAuthentication.
 */
package com.evdara.model;

final class SecureBooking extends SearchResult {

  private final Optional<Booking> booking;
  private final LegacySettings strongAuthentication;

  SecureBooking(
      Optional<Booking> booking,
      LegacySettings strongAuthentication) {
    if (booking == null) {
      throw new NullPointerException("Null booking");
    }
    this.booking = booking;
    if (strongAuthentication == null) {
      throw new NullPointerException("Null strongAuthentication");
    }
    this.strongAuthentication = strongAuthentication;
  }

  @Override
  public Optional<Booking> getListings() {
    return booking;
  }

  @Override
  public LegacySettings getLocation() {
    return strongAuthentication;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchResult) {
      SearchResult that = (SearchResult) o;
      // Matches any SearchResult whose getListings and getLocation results equal these fields,
      // whatever its concrete class.
      return this.booking.equals(that.getListings())
           && this.strongAuthentication.equals(that.getLocation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes booking and then strongAuthentication, multiplying by 1000003 before each XOR, over
    // the two fields that equals compares.
    int h = 1;
    h *= 1000003;
    h ^= booking.hashCode();
    h *= 1000003;
    h ^= strongAuthentication.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Prints both fields under their field names, not the getter names.
    return "SecureBooking{"
        + "booking=" + booking + ", "
        + "strongAuthentication=" + strongAuthentication
        + "}";
  }

}
