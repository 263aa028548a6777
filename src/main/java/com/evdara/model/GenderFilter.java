/*
 * A wanted-gender filter wrapping one API string, where null means no preference. Factories pass
 * fixed strings through fromString. isNone, isAny and isMixed test the string directly, and
 * getGender maps the three single genders to their Gender singletons. Equality and hashing use the
 * string alone and treat null as a value of its own.
 */
package com.evdara.model;

import java.io.Serializable;

/**
 * A wanted gender, kept as the string the API uses: "male", "female", "other", "mix" or "any".
 * A null value means no preference (none). Two filters with the same value are equal.
 */
public final class GenderFilter implements Serializable {

    private static final String MALE = "male";
    private static final String FEMALE = "female";
    private static final String OTHER = "other";
    private static final String MIX = "mix";
    private static final String ANY = "any";

    private final String value;

    /**
     * No validation, so any string is kept as given.
     */
    private GenderFilter(String value) {
        this.value = value;
    }

    /**
     * An unrecognised string such as "Male" (case differs) is accepted; it makes isNone, isAny and
     * isMixed false and getGender return Gender.Unknown.
     */
    public static GenderFilter fromString(String value) {
        return new GenderFilter(value);
    }

    public static GenderFilter none() {
        // Only isNone reads a null value as true; the other checks call equals on a constant,
        // which returns false for null.
        return fromString(null);
    }

    public static GenderFilter any() {
        return fromString(ANY);
    }

    public static GenderFilter mixed() {
        return fromString(MIX);
    }

    public static GenderFilter male() {
        return fromString(MALE);
    }

    public static GenderFilter female() {
        return fromString(FEMALE);
    }

    public static GenderFilter other() {
        return fromString(OTHER);
    }

    public String getValue() {
        return value;
    }

    public boolean isNone() {
        return value == null;
    }

    public boolean isAny() {
        return ANY.equals(value);
    }

    public boolean isMixed() {
        return MIX.equals(value);
    }

    /**
     * The single gender asked for; Gender.Unknown for none, any and mix.
     */
    public Gender getGender() {
        // The constant-first comparisons let a null value fall through every branch without
        // throwing.
        if (MALE.equals(value)) {
            return Gender.Male.INSTANCE;
        } else if (FEMALE.equals(value)) {
            return Gender.Female.INSTANCE;
        } else if (OTHER.equals(value)) {
            return Gender.Other.INSTANCE;
        }
        // A new Unknown with a null argument is built on each call, unlike the three shared
        // instances above.
        return new Gender.Unknown(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GenderFilter) {
            GenderFilter that = (GenderFilter) o;
            // Both null counts as equal, so none() equals fromString(null).
            return value == null ? that.value == null : value.equals(that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, matching the null case in equals.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "GenderFilter{value=" + value + "}";
    }
}
