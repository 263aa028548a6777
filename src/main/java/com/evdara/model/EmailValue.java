/*
 * Immutable Answer wrapping a non-null String; any Answer with an equal getValue() string counts
 * as equal.
 */
package com.evdara.model;

final class EmailValue extends Answer {
  private final String value;

  EmailValue(String value) {
    // Rejecting null keeps equals and hashCode free of null checks.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Answer) {
      Answer that = (Answer) o;
      return (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR the string's hash, so equal strings always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Email{"
        + "value=" + value
        + "}";
  }

}
