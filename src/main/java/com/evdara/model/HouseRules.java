package com.evdara.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The house rules chosen, in order. The default has none. add and remove change the held list in
 * place, like IdList. Instances are HouseRulesValue.
 */
public abstract class HouseRules implements Serializable {

    public static HouseRules of(List<HouseRule> rules) {
        return new HouseRulesValue(rules);
    }

    public static HouseRules createDefault() {
        return of(new ArrayList<>());
    }

    public abstract List<HouseRule> getRules();

    public boolean isDefault() {
        return getRules().isEmpty();
    }

    public boolean contains(HouseRule rule) {
        return getRules().contains(rule);
    }

    public void add(HouseRule rule) {
        if (!getRules().contains(rule)) {
            getRules().add(rule);
        }
    }

    public void remove(HouseRule rule) {
        getRules().remove(rule);
    }

    public boolean isSmokerFriendly() {
        return contains(HouseRule.smoking());
    }

    public boolean isPetFriendly() {
        return contains(HouseRule.pets());
    }

    public boolean isCouplesAccepted() {
        return contains(HouseRule.couples());
    }
}
