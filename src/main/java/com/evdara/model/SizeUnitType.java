/*
 * Wraps a size unit value limited to 1 or 2. of() replaces null or any other number with 1, so
 * of(3) and of(null) both hold 1.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class SizeUnitType implements Serializable {

    public static SizeUnitType of(Integer value) {
        if (value == null || (value != 1 && value != 2)) {
            return defaultValue();
        } else {
            return new AutoValue_SearchPreferences(value);
        }
    }

    public static SizeUnitType defaultValue() {
        return of(1);
    }

    public abstract Integer getValue();

}
