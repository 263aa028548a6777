/*
 * Immutable move-out value: a required Span of move dates plus optional minimum and maximum month
 * counts. The constructor refuses nulls, so a month bound with no value must be an absent
 * Optional. equals accepts any MoveOut and compares all three fields through its getters, and
 * hashCode mixes them in the same order.
 */
package com.evdara.model;

final class AutoValue_MoveOut extends MoveOut {

  private final Span moveDates;

  /**
   * Each bound may be present or absent on its own. The constructor does not relate minMonths to
   * maxMonths.
   */
  private final Optional<Integer> minMonths;

  private final Optional<Integer> maxMonths;

  AutoValue_MoveOut(
      Span moveDates,
      Optional<Integer> minMonths,
      Optional<Integer> maxMonths) {
    if (moveDates == null) {
      throw new NullPointerException("Null moveDates");
    }
    this.moveDates = moveDates;
    if (minMonths == null) {
      throw new NullPointerException("Null minMonths");
    }
    this.minMonths = minMonths;
    if (maxMonths == null) {
      throw new NullPointerException("Null maxMonths");
    }
    this.maxMonths = maxMonths;
  }

  @Override
  public Span getMoveDates() {
    return moveDates;
  }

  @Override
  public Optional<Integer> getMinMonths() {
    return minMonths;
  }

  @Override
  public Optional<Integer> getMaxMonths() {
    return maxMonths;
  }

  @Override
  public String toString() {
    return "MoveOut{"
        + "moveDates=" + moveDates + ", "
        + "minMonths=" + minMonths + ", "
        + "maxMonths=" + maxMonths
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MoveOut) {
      MoveOut that = (MoveOut) o;
      return (this.moveDates.equals(that.getMoveDates()))
           && (this.minMonths.equals(that.getMinMonths()))
           && (this.maxMonths.equals(that.getMaxMonths()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= moveDates.hashCode();
    h$ *= 1000003;
    h$ ^= minMonths.hashCode();
    h$ *= 1000003;
    h$ ^= maxMonths.hashCode();
    return h$;
  }

}
