/*
 * Holds included and excluded country lists and is built through a Builder. builder() returns an
 * AutoValue_CountryFilter.Builder. The public setters replace a null list with a new empty
 * ArrayList and then pass it to the package-private abstract setters.
 */
package com.evdara.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class CountryFilter implements Serializable {

  public static CountryFilter.Builder builder() {
    return new AutoValue_CountryFilter.Builder();
  }

  public abstract List<Country> countries();

  public abstract List<Country> excludedCountries();


  public abstract static class Builder {

    abstract Builder setCountries(List<Country> value);

    abstract Builder setExcludedCountries(List<Country> value);

    public Builder countries(List<Country> value) {
      // Passing null therefore gives an empty mutable list rather than null. For example,
      // countries(null) stores an empty ArrayList that later add calls can fill.
      if (value == null) {
        value = new ArrayList<>();
      }

      setCountries(value);
      return this;
    }

    public Builder excludedCountries(List<Country> value) {
      if (value == null) {
        value = new ArrayList<>();
      }

      setExcludedCountries(value);
      return this;
    }

    public abstract CountryFilter build();

  }

}
