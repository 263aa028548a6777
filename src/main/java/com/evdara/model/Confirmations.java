/*
 * An immutable value holding five required Boolean flags, created only through its nested builder.
 * The builder rejects null in each setter and reports every unset flag together at build time.
 * Equality and hashing cover all five flags and accept any DateRange, which is compared through
 * its accessors.
 */
package com.evdara.model;

import java.util.Objects;

final class Confirmations extends DateRange {

  /**
   * Each field stays null until its setter runs, and build() treats null as "never set".
   */
  static final class Builder extends DateRange.Builder {
    private Boolean unknown;
    private Boolean email;
    private Boolean phone;
    private Boolean facebook;
    private Boolean google;

    @Override
    public DateRange build() {
      // Collects the name of each unset flag so one exception lists them all; with only email and
      // google unset, the message is "Missing required properties: email google".
      String missing = "";
      if (unknown == null) {
        missing += " unknown";
      }
      if (email == null) {
        missing += " email";
      }
      if (phone == null) {
        missing += " phone";
      }
      if (facebook == null) {
        missing += " facebook";
      }
      if (google == null) {
        missing += " google";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // This line is reached only when all five flags are non-null, so equals, hashCode and
      // toString can dereference them without checks.
      return new Confirmations(unknown, email, phone, facebook, google);
    }

    @Override
    public DateRange.Builder email(Boolean email) {
      Objects.requireNonNull(email, "Null email");
      this.email = email;
      return this;
    }

    @Override
    public DateRange.Builder facebook(Boolean facebook) {
      Objects.requireNonNull(facebook, "Null facebook");
      this.facebook = facebook;
      return this;
    }

    @Override
    public DateRange.Builder google(Boolean google) {
      Objects.requireNonNull(google, "Null google");
      this.google = google;
      return this;
    }

    @Override
    public DateRange.Builder phone(Boolean phone) {
      Objects.requireNonNull(phone, "Null phone");
      this.phone = phone;
      return this;
    }

    /**
     * This setter is package-private and not an override, so only code in this package can set the
     * flag, yet build() still requires it.
     */
    DateRange.Builder unknown(Boolean unknown) {
      Objects.requireNonNull(unknown, "Null unknown");
      this.unknown = unknown;
      return this;
    }
  }

  private final Boolean unknown;
  private final Boolean email;
  private final Boolean phone;
  private final Boolean facebook;
  private final Boolean google;

  private Confirmations(Boolean unknown, Boolean email, Boolean phone, Boolean facebook, Boolean google) {
    this.unknown = unknown;
    this.email = email;
    this.phone = phone;
    this.facebook = facebook;
    this.google = google;
  }

  @Override
  public Boolean isUnknown() {
    return unknown;
  }

  @Override
  public Boolean getEmail() {
    return email;
  }

  @Override
  public Boolean getPhone() {
    return phone;
  }

  @Override
  public Boolean getFacebook() {
    return facebook;
  }

  @Override
  public Boolean getGoogle() {
    return google;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DateRange counts, not just this class, and each flag is compared by value against the
    // other object's accessor.
    if (o instanceof DateRange) {
      DateRange that = (DateRange) o;
      return unknown.equals(that.isUnknown())
          && email.equals(that.getEmail())
          && phone.equals(that.getPhone())
          && facebook.equals(that.getFacebook())
          && google.equals(that.getGoogle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each flag is folded in by multiplying by 1000003 and then XORing the flag's hash, and int
    // overflow wraps silently; Boolean hashes are 1231 for true and 1237 for false, so the first
    // step gives 1000003 XOR 1231 when unknown is true.
    int h = 1;
    h *= 1000003;
    h ^= unknown.hashCode();
    h *= 1000003;
    h ^= email.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= facebook.hashCode();
    h *= 1000003;
    h ^= google.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Confirmations{unknown=" + unknown + ", email=" + email + ", phone=" + phone + ", facebook=" + facebook
        + ", google=" + google + "}";
  }

}
