/*
 * Immutable Preferences with positional accessors: first returns the availability flag, second the
 * accuracy flag and third the optional move dates span. The constructor rejects null for all
 * three, so missing move dates must be passed as an absent Optional. Equality matches any
 * Preferences by comparing first, second and third in turn.
 */
package com.evdara.model;

import java.util.Objects;

final class MoveInValue extends Preferences {

    private final Boolean available;
    private final Boolean accurate;
    private final Optional<Span> moveDates;

    MoveInValue(Boolean available, Boolean accurate, Optional<Span> moveDates) {
        Objects.requireNonNull(available, "Null isAvailable");
        this.available = available;
        Objects.requireNonNull(accurate, "Null isAccurate");
        this.accurate = accurate;
        Objects.requireNonNull(moveDates, "Null moveDates");
        this.moveDates = moveDates;
    }

    @Override
    public Boolean second() {
        return accurate;
    }

    @Override
    public Boolean first() {
        return available;
    }

    @Override
    public Optional<Span> third() {
        return moveDates;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Preferences) {
            Preferences that = (Preferences) o;
            return available.equals(that.first())
                    && accurate.equals(that.second())
                    && moveDates.equals(that.third());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes available, accurate and moveDates in that order, the same fields equals compares.
        // Each step multiplies by 1000003 and then XORs the field's hash, starting from 1.
        int h = 1;
        h *= 1000003;
        h ^= available.hashCode();
        h *= 1000003;
        h ^= accurate.hashCode();
        h *= 1000003;
        h ^= moveDates.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "MoveIn{isAvailable=" + available + ", isAccurate=" + accurate + ", moveDates=" + moveDates + "}";
    }

}
