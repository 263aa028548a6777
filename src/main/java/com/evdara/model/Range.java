/*
 * Integer range with optional lower and upper bounds, stored in MonthlyBudgetFilter. Every with
 * and without method and cleared return a new instance and leave this one unchanged.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Range implements Serializable {

  public static Range of(Integer lower, Integer upper) {
    return new MonthlyBudgetFilter(Optional.of(lower), Optional.of(upper));
  }

  public static Range unbounded() {
    return new MonthlyBudgetFilter(Optional.absent(), Optional.absent());
  }

  public Boolean isPartial() {
    // isPartial is true when either bound's isAbsent is false, and isComplete only when both are
    // absent. The two are exact opposites for every instance, so unbounded() gives isPartial false
    // and isComplete true.
    return !lowerBound().isAbsent() || !upperBound().isAbsent();
  }

  public Boolean isComplete() {
    return lowerBound().isAbsent() && upperBound().isAbsent();
  }

  public Range withUpperBound(Integer value) {
    // Replaces one bound and carries the other over as it is.
    return new MonthlyBudgetFilter(lowerBound(), Optional.of(value));
  }

  public Range withLowerBound(Integer value) {
    return new MonthlyBudgetFilter(Optional.of(value), upperBound());
  }

  public Range withoutUpperBound() {
    return new MonthlyBudgetFilter(lowerBound(), Optional.absent());
  }

  public Range withoutLowerBound() {
    return new MonthlyBudgetFilter(Optional.absent(), upperBound());
  }

  public Range cleared() {
    return new MonthlyBudgetFilter(Optional.absent(), Optional.absent());
  }

  public abstract Optional<Integer> upperBound();

  public abstract Optional<Integer> lowerBound();

}
