/*
 * Profile data built through a Builder: two SearchPreferences, three OptionalDates, a size, an
 * anonymity flag, an optional label and a BookingStatus. builder() returns a
 * BookingProposalValue.Builder that implements every setter and build.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Profile implements Serializable {

  public static Profile.Builder builder() {
    return new BookingProposalValue.Builder();
  }

  public abstract SearchPreferences primary();

  public abstract OptionalDate start();

  public abstract Integer size();

  public abstract OptionalDate end();

  public abstract OptionalDate minimum();

  public abstract Boolean isAnonymous();

  public abstract Optional<String> label();

  public abstract SearchPreferences secondary();

  public abstract BookingStatus range();

  public SearchPreferences preferred() {
    // Chooses primary when isAnonymous is true and secondary otherwise. isAnonymous returns a
    // Boolean, which is unboxed here to choose a branch.
    return isAnonymous() ? primary() : secondary();
  }

  public abstract static class Builder  {

    public abstract Builder setPrimary(SearchPreferences value);

    public abstract Builder setStart(OptionalDate value);

    public abstract Builder setSize(Integer value);

    public abstract Builder setEnd(OptionalDate value);

    public abstract Builder setMinimum(OptionalDate value);

    public abstract Builder setAnonymous(Boolean value);

    public abstract Builder setLabel(Optional<String> value);

    public abstract Builder setSecondary(SearchPreferences value);

    public abstract Builder setRange(BookingStatus value);

    public abstract Profile build();

  }

}
