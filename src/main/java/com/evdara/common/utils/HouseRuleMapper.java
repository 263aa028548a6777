package com.evdara.common.utils;

import c.e.h_2;

import com.evdara.model.IconAndNameItem;

public abstract class HouseRuleMapper {

    protected final h_2<Integer> labels;
    protected final h_2<Integer> onIcons;
    protected final h_2<Integer> borderlessIcons;

    /**
     * The populate methods run inside this constructor, before subclass field initializers, so
     * they must only fill the table they receive.
     */
    public HouseRuleMapper() {
        this.labels = new h_2<>();
        this.onIcons = new h_2<>();
        this.borderlessIcons = new h_2<>();
        populateLabels(labels);
        populateOnIcons(onIcons);
        populateBorderlessIcons(borderlessIcons);
    }

    protected abstract void populateBorderlessIcons(h_2<Integer> borderlessIcons);

    protected abstract void populateOnIcons(h_2<Integer> onIcons);

    protected abstract void populateLabels(h_2<Integer> labels);

    public Integer getOnIcon(IconAndNameItem<Integer> rule) {
        return lookup(rule, onIcons);
    }

    public Integer getLabel(IconAndNameItem<Integer> rule) {
        return lookup(rule, labels);
    }

    private Integer lookup(IconAndNameItem<Integer> rule, h_2<Integer> lookupTable) {
        // 0 means no resource. It is returned for an empty rule, or for a key where k reports a
        // negative index.
        Integer result = 0;
        if (!rule.isEmpty() && hasKey(rule, lookupTable)) {
            result = lookupTable.i(rule.value());
        }
        return result;
    }

    private boolean hasKey(IconAndNameItem<Integer> rule, h_2<Integer> lookupTable) {
        return lookupTable.k(rule.value()) >= 0;
    }

}
