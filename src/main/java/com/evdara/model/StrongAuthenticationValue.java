/*
 * Immutable LegacySettings holding a required flag and an optional string, exposed as getEnabled()
 * and getTags(). Both are required non-null, and equals accepts any LegacySettings whose two
 * accessor values are equal.
 */
package com.evdara.model;

final class StrongAuthenticationValue extends LegacySettings {
  private final Boolean required;
  private final Optional<String> clientSecret;

  StrongAuthenticationValue(
      Boolean required,
      Optional<String> clientSecret) {
    if (required == null) {
      throw new NullPointerException("Null required");
    }
    this.required = required;
    // The Optional itself must be non-null; an absent Optional is how no value is stored.
    if (clientSecret == null) {
      throw new NullPointerException("Null clientSecret");
    }
    this.clientSecret = clientSecret;
  }

  @Override
  public Optional<String> getTags() {
    return clientSecret;
  }

  @Override
  public Boolean getEnabled() {
    return required;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LegacySettings) {
      LegacySettings that = (LegacySettings) o;
      return (this.required.equals(that.getEnabled()))
           && (this.clientSecret.equals(that.getTags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes required first, then clientSecret, matching the order equals compares them.
    int h = 1;
    h *= 1000003;
    h ^= this.required.hashCode();
    h *= 1000003;
    h ^= this.clientSecret.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "StrongAuthentication{"
        + "required=" + required + ", "
        + "clientSecret=" + clientSecret
        + "}";
  }

}
