/*
 * A length of stay held as the API name; shortStay, mediumStay and longStay pass fixed names
 * through of. The is* checks compare the name against those same constants, and equality and
 * hashing use the name alone.
 */
package com.evdara.model;

import java.io.Serializable;

/**
 * One accepted length of stay, by the name the API uses: "short", "medium" or "long". Two features
 * with the same name are equal.
 */
public final class Feature implements Serializable {

    private static final String SHORT = "short";
    private static final String MEDIUM = "medium";
    private static final String LONG = "long";

    private final String name;

    private Feature(String name) {
        // No validation: of("weekly") or of(null) is stored as given, and every is* check then
        // returns false.
        this.name = name;
    }

    public static Feature of(String name) {
        return new Feature(name);
    }

    public static Feature shortStay() {
        return of(SHORT);
    }

    public static Feature mediumStay() {
        return of(MEDIUM);
    }

    public static Feature longStay() {
        return of(LONG);
    }

    public String getName() {
        return name;
    }

    public boolean isShort() {
        // The constant comes first so that a null name yields false rather than a
        // NullPointerException.
        return SHORT.equals(name);
    }

    public boolean isMedium() {
        return MEDIUM.equals(name);
    }

    public boolean isLong() {
        return LONG.equals(name);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Feature) {
            Feature that = (Feature) o;
            // Two features with null names are equal.
            return name == null ? that.name == null : name.equals(that.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, which matches equals when both names are null.
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + "}";
    }
}
