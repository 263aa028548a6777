/*
 * An immutable value of five required fields, two Boolean flags and three strings, built only
 * through its nested builder. The builder rejects null in each setter and reports all unset fields
 * together at build time. Equality accepts any EnquiryMetrics and compares each field through its
 * accessors, and hashing folds in the same five fields.
 */
package com.evdara.model;

import java.util.Objects;

final class Metrics extends EnquiryMetrics {

  /**
   * Each field stays null until its setter runs, and build() reads null as unset.
   */
  static final class Builder extends EnquiryMetrics.Builder {
    private Boolean unknown;
    private Boolean bookings;
    private String lastConnection;
    private String memberSince;
    private String enquiryResponseRate;

    @Override
    public EnquiryMetrics build() {
      // Names are appended in field order; with only bookings and memberSince unset, the exception
      // message is "Missing required properties: bookings memberSince".
      String missing = "";
      if (unknown == null) {
        missing += " unknown";
      }
      if (bookings == null) {
        missing += " bookings";
      }
      if (lastConnection == null) {
        missing += " lastConnection";
      }
      if (memberSince == null) {
        missing += " memberSince";
      }
      if (enquiryResponseRate == null) {
        missing += " enquiryResponseRate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All five values are non-null here, and equals, hashCode and toString rely on that.
      return new Metrics(unknown, bookings, lastConnection, memberSince, enquiryResponseRate);
    }

    @Override
    public EnquiryMetrics.Builder bookings(Boolean bookings) {
      // Because null is rejected when a value is set, the builder never confuses "unset" with an
      // explicit null.
      Objects.requireNonNull(bookings, "Null bookings");
      this.bookings = bookings;
      return this;
    }

    @Override
    public EnquiryMetrics.Builder enquiryResponseRate(String enquiryResponseRate) {
      Objects.requireNonNull(enquiryResponseRate, "Null enquiryResponseRate");
      this.enquiryResponseRate = enquiryResponseRate;
      return this;
    }

    @Override
    public EnquiryMetrics.Builder lastConnection(String lastConnection) {
      Objects.requireNonNull(lastConnection, "Null lastConnection");
      this.lastConnection = lastConnection;
      return this;
    }

    @Override
    public EnquiryMetrics.Builder memberSince(String memberSince) {
      Objects.requireNonNull(memberSince, "Null memberSince");
      this.memberSince = memberSince;
      return this;
    }

    /**
     * This setter is package-private and not inherited from EnquiryMetrics.Builder, so only this
     * package can supply the flag that build() demands.
     */
    EnquiryMetrics.Builder unknown(Boolean unknown) {
      Objects.requireNonNull(unknown, "Null unknown");
      this.unknown = unknown;
      return this;
    }
  }

  private final Boolean unknown;
  private final Boolean bookings;
  private final String lastConnection;
  private final String memberSince;
  private final String enquiryResponseRate;

  private Metrics(Boolean unknown, Boolean bookings, String lastConnection, String memberSince, String enquiryResponseRate) {
    this.unknown = unknown;
    this.bookings = bookings;
    this.lastConnection = lastConnection;
    this.memberSince = memberSince;
    this.enquiryResponseRate = enquiryResponseRate;
  }

  @Override
  public Boolean isUnknown() {
    return unknown;
  }

  @Override
  public Boolean getBookings() {
    return bookings;
  }

  @Override
  public String getLastConnection() {
    return lastConnection;
  }

  @Override
  public String getMemberSince() {
    return memberSince;
  }

  @Override
  public String getEnquiryResponseRate() {
    return enquiryResponseRate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // An instance of another EnquiryMetrics subclass with the same values counts as equal; the
    // three strings are compared case-sensitively.
    if (o instanceof EnquiryMetrics) {
      EnquiryMetrics that = (EnquiryMetrics) o;
      return unknown.equals(that.isUnknown())
          && bookings.equals(that.getBookings())
          && lastConnection.equals(that.getLastConnection())
          && memberSince.equals(that.getMemberSince())
          && enquiryResponseRate.equals(that.getEnquiryResponseRate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiplies by 1000003 and then XORs that field's hash, with int overflow
    // wrapping; equal instances hash alike because both use the same five fields.
    int h = 1;
    h *= 1000003;
    h ^= unknown.hashCode();
    h *= 1000003;
    h ^= bookings.hashCode();
    h *= 1000003;
    h ^= lastConnection.hashCode();
    h *= 1000003;
    h ^= memberSince.hashCode();
    h *= 1000003;
    h ^= enquiryResponseRate.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Metrics{unknown=" + unknown + ", bookings=" + bookings + ", lastConnection=" + lastConnection
        + ", memberSince=" + memberSince + ", enquiryResponseRate=" + enquiryResponseRate + "}";
  }

}
