/*
 * Optional implementation that stores one value, which may be null, and exposes it through
 * value().
 */
package com.evdara.model;

final class PresentOptional<T> extends Optional<T> {

  private final T value;

  PresentOptional(
      T value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Optional) {
      Optional<?> that = (Optional<?>) o;
      // Null-aware comparison: a null value matches only another Optional whose value() is null,
      // and otherwise value.equals decides.
      return (this.value == null) ? (that.value() == null) : this.value.equals(that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null value contributes 0 to the hash, so two instances holding null hash alike.
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Optional{"
        + "value=" + value
        + "}";
  }

  @Override
  public T value() {
    return value;
  }

}
