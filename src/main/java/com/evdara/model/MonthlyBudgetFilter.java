/*
 * An immutable pair of optional integer bounds; lowerBound and upperBound return the stored
 * minimum and maximum, and the pair equals any Range with the same bounds.
 */
package com.evdara.model;

import java.util.Objects;

final class MonthlyBudgetFilter extends Range {

  private final Optional<Integer> minimum;
  private final Optional<Integer> maximum;

  MonthlyBudgetFilter(Optional<Integer> minimum, Optional<Integer> maximum) {
    // The Optional wrappers themselves must be non-null, and an absent Optional is how a side is
    // left without a value.
    Objects.requireNonNull(minimum, "Null minimum");
    this.minimum = minimum;
    Objects.requireNonNull(maximum, "Null maximum");
    this.maximum = maximum;
  }

  @Override
  public Optional<Integer> lowerBound() {
    return minimum;
  }

  @Override
  public Optional<Integer> upperBound() {
    return maximum;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Range) {
      Range that = (Range) o;
      return minimum.equals(that.lowerBound()) && maximum.equals(that.upperBound());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= minimum.hashCode();
    h *= 1000003;
    h ^= maximum.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MonthlyBudgetFilter{minimum=" + minimum + ", maximum=" + maximum + "}";
  }
}
