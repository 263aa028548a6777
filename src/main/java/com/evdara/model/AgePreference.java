package com.evdara.model;

import java.io.Serializable;

/**
 * Wanted age range of flatmates, both ends included. Instances are AgesPreferenceValue.
 */
public abstract class AgePreference implements Serializable {

    public static AgePreference of(Integer minAge, Integer maxAge) {
        return new AgesPreferenceValue(Boolean.FALSE, minAge, maxAge);
    }

    public abstract Boolean getUnknown();

    public abstract Integer getMinAge();

    public abstract Integer getMaxAge();

    public boolean isUnset() {
        return getUnknown();
    }

    /**
     * True when the maximum is the top age a range can hold (99), shown as "99+".
     */
    public boolean isOpenEnded() {
        return getMaxAge() >= 99;
    }

    public AgePreference withMinAge(Integer minAge) {
        return of(minAge, getMaxAge());
    }

    public AgePreference withMaxAge(Integer maxAge) {
        return of(getMinAge(), maxAge);
    }
}
