/*
 * An immutable pairing of a Boolean flag and a non-null pending count, exposed through LimitOption
 * as isEnabled and getCount.
 */
package com.evdara.model;

import java.util.Objects;

final class RequestsSummary extends LimitOption {

  private final Boolean unknown;
  private final Integer pendingRequests;

  RequestsSummary(Boolean unknown, Integer pendingRequests) {
    Objects.requireNonNull(unknown, "Null unknown");
    this.unknown = unknown;
    Objects.requireNonNull(pendingRequests, "Null pendingRequests");
    this.pendingRequests = pendingRequests;
  }

  @Override
  public Integer getCount() {
    // Returns the pendingRequests constructor argument, which is never null.
    return pendingRequests;
  }

  @Override
  public Boolean isEnabled() {
    // Returns the field named unknown, because there is no separate enabled field.
    return unknown;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LimitOption) {
      LimitOption that = (LimitOption) o;
      // Any LimitOption with the same flag and count is equal, whichever class implements it.
      return unknown.equals(that.isEnabled()) && pendingRequests.equals(that.getCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= unknown.hashCode();
    h *= 1000003;
    h ^= pendingRequests.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RequestsSummary{unknown=" + unknown + ", pendingRequests=" + pendingRequests + "}";
  }

}
