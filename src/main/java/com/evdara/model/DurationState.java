package com.evdara.model;

import java.io.Serializable;

/**
 * Represents a duration as an Integer held by a subclass. Every factory goes through of, which
 * turns null into 0 and wraps the value in StayValue.
 */
public abstract class DurationState implements Serializable {
    public static DurationState of(Integer value) {
        if (value == null) value = 0;
        return new StayValue(value);
    }

    public static DurationState ofHalfHours(Integer value) {
        int duration = 0;
        // For example, 3 is stored as 90, and null stays 0.
        if (value != null) {duration = 30 * value;}
        return DurationState.of(duration);
    }

    public static DurationState ofSpecial() {
        return DurationState.of(33);
    }

    public static DurationState ofZero() {
        return DurationState.of(0);
    }

    public abstract Integer getValue();

    public int getHours() {
        int duration = 0;
        // Integer division: 90 gives 3, and 45 gives 1.
        if (!isZero()) {duration = getValue() / 30;}
        return duration;
    }

    public boolean isSpecial() {
        return getValue() == 33;
    }

    public boolean isSet() {
        // The null check runs before isZero, so isZero never sees null here.
        return getValue() != null && !isZero();
    }

    public boolean isZero() {
        return getValue() == 0;
    }
}
