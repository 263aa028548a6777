/*
 * Immutable HouseRules wrapping a non-null list of HouseRule. Equality and hash code delegate to
 * the list, so two values are equal when their lists hold equal rules in the same order.
 */
package com.evdara.model;

import java.util.List;
import java.util.Objects;

final class HouseRulesValue extends HouseRules {

    private final List<HouseRule> rules;

    HouseRulesValue(List<HouseRule> rules) {
        Objects.requireNonNull(rules, "Null list");
        // Stores the caller's list itself without a copy, so any later change to that list also
        // changes what getRules(), equals and hashCode see.
        this.rules = rules;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HouseRules) {
            HouseRules that = (HouseRules) o;
            return rules.equals(that.getRules());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return rules.hashCode() ^ 0xf4243;
    }

    @Override
    public List<HouseRule> getRules() {
        return rules;
    }

    @Override
    public String toString() {
        return "HouseRules{list=" + rules + "}";
    }

}
