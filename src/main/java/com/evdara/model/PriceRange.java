/*
 * Serializable bounds with an unknown flag and minimum and maximum Coordinates; of() yields a
 * known range only when both ends are given, otherwise the same value as empty().
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class PriceRange implements Serializable {

    private static final Boolean defaultUnknown = true;
    private static final Boolean unknownIfBothSet = false;

    public abstract Boolean getUnknown();

    public abstract Coordinates getMinimum();

    public abstract Coordinates getMaximum();

    public static PriceRange of(Coordinates minimum, Coordinates maximum) {
        // Passing null for either end, e.g. of(min, null), gives unknown true with both ends set
        // to Coordinates.unknown().
        if (minimum != null && maximum != null) {
            return new AutoValue_Bounds(unknownIfBothSet, minimum, maximum);
        } else {
            return empty();
        }
    }

    public static PriceRange empty() {
        return new AutoValue_Bounds(defaultUnknown, Coordinates.unknown(), Coordinates.unknown());
    }
}
