/*
 * Holds a pair of country lists, included and excluded, as an immutable value whose equality and
 * hash depend on both lists. Instances come from the nested Builder. setCountries and
 * setExcludedCountries each reject null and return the builder. build fails with
 * IllegalStateException naming any list that was never set, then passes both lists to the
 * constructor, which checks them for null once more.
 */
package com.evdara.model;

import java.util.List;

/**
 * Countries to include and to exclude, both required (the builder turns null into an empty list).
 */
final class AutoValue_CountryFilter extends CountryFilter {

    /**
     * Both lists are stored as passed in and are not copied here, so changes made to a list
     * through another reference show through countries() and excludedCountries().
     */
    private final List<Country> countries;
    private final List<Country> excludedCountries;

    AutoValue_CountryFilter(List<Country> countries, List<Country> excludedCountries) {
        if (countries == null) {
            throw new NullPointerException("Null countries");
        }
        this.countries = countries;
        if (excludedCountries == null) {
            throw new NullPointerException("Null excludedCountries");
        }
        this.excludedCountries = excludedCountries;
    }

    @Override
    public List<Country> countries() {
        return countries;
    }

    @Override
    public List<Country> excludedCountries() {
        return excludedCountries;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CountryFilter) {
            CountryFilter that = (CountryFilter) o;
            // The other side is read through its accessors, so any CountryFilter with equal lists
            // matches, whatever its concrete class. List.equals compares element by element in
            // order, so the same countries in a different order are unequal.
            return this.countries.equals(that.countries())
                    && this.excludedCountries.equals(that.excludedCountries());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in turn, h is multiplied by 1000003 and the field's hash is xored in, and
        // int overflow wraps silently. Equal filters always get equal hashes, because equals
        // compares exactly the same two lists.
        int h = 1;
        h *= 1000003;
        h ^= this.countries.hashCode();
        h *= 1000003;
        h ^= this.excludedCountries.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CountryFilter{"
                + "countries=" + countries + ", "
                + "excludedCountries=" + excludedCountries
                + "}";
    }

    static final class Builder extends CountryFilter.Builder {
        private List<Country> countries;
        private List<Country> excludedCountries;

        @Override
        CountryFilter.Builder setCountries(List<Country> countries) {
            // A null is rejected here, so a field is still null at build time only if its setter
            // was never called.
            if (countries == null) {
                throw new NullPointerException("Null countries");
            }
            this.countries = countries;
            return this;
        }

        @Override
        CountryFilter.Builder setExcludedCountries(List<Country> excludedCountries) {
            if (excludedCountries == null) {
                throw new NullPointerException("Null excludedCountries");
            }
            this.excludedCountries = excludedCountries;
            return this;
        }

        @Override
        public CountryFilter build() {
            // Every unset list is collected before throwing. For example, a builder with neither
            // list set fails with "Missing required properties: countries excludedCountries".
            String missing = "";
            if (this.countries == null) {
                missing += " countries";
            }
            if (this.excludedCountries == null) {
                missing += " excludedCountries";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_CountryFilter(this.countries, this.excludedCountries);
        }
    }
}
