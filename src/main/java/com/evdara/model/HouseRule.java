package com.evdara.model;

import java.io.Serializable;

/**
 * One house rule, by its amenity id: 5 smoker friendly, 6 pet friendly, 13 couples accepted.
 * Instances are HouseRuleValue.
 */
public abstract class HouseRule implements Serializable {

    private static final int SMOKING = 5;
    private static final int PETS = 6;
    private static final int COUPLES = 13;

    public static HouseRule of(Integer value) {
        return new HouseRuleValue(value);
    }

    public static HouseRule smoking() {
        return of(SMOKING);
    }

    public static HouseRule pets() {
        return of(PETS);
    }

    public static HouseRule couples() {
        return of(COUPLES);
    }

    /**
     * No house rule: id 0, which isHouseRule rejects.
     */
    public static HouseRule empty() {
        return of(0);
    }

    /**
     * True for the three ids above; any other amenity id is no house rule.
     */
    public static boolean isHouseRule(Integer id) {
        return id != null && (id == SMOKING || id == PETS || id == COUPLES);
    }

    public abstract Integer value();
}
