/*
 * Range limit paired with size-unit preferences, where a null limit means unlimited. Every factory
 * ends in create(), which builds a SizeValue.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class RangeFilter implements Serializable {

    public static RangeFilter of(Integer limit, SizeUnitType preferences) {
        if (limit == null) {
            // Unlimited filters are created with -1 as their limit value.
            return create(true, -1, preferences);
        }
        return create(false, limit, preferences);
    }

    public static RangeFilter fromString(String value, SizeUnitType preferences) {
        Integer limit = null;
        // Null or empty text leaves limit null, giving an unlimited filter. Text "25" gives a
        // limit of 25. Non-numeric text such as "abc" gives a limited filter with limit 0, not an
        // unlimited one.
        if (value != null && !value.isEmpty()) {
            try {
                limit = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                // a value that is not a number counts as zero
                limit = 0;
            }
        }
        return RangeFilter.of(limit, preferences);
    }

    private static RangeFilter create(boolean unlimited, int limit, SizeUnitType preferences) {
        return new SizeValue(unlimited, limit, preferences);
    }

    /**
     * Same as of(null, SizeUnitType.defaults()).
     */
    public static RangeFilter unlimited() {
        return create(true, -1, SizeUnitType.defaultValue());
    }

    public static RangeFilter ofPreferences(SizeUnitType preferences) {
        return create(true, -1, preferences);
    }

    public abstract SizeUnitType getPreferences();

    public abstract Boolean isUnlimited();

    public abstract Integer getLimit();
}
