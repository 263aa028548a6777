/*
 * Maps a house rule's integer id to a label string and an icon drawable through lookup tables that
 * subclasses fill once, at construction.
 */
package com.evdara.common.utils;

import androidx.collection.SparseArrayCompat;

import com.evdara.model.IconAndNameItem;

public abstract class HouseRuleMapper {

    protected final SparseArrayCompat<Integer> labels;
    protected final SparseArrayCompat<Integer> onIcons;
    protected final SparseArrayCompat<Integer> borderlessIcons;

    /**
     * The abstract populate methods are called here, before any subclass constructor body has run.
     */
    public HouseRuleMapper() {
        this.labels = new SparseArrayCompat<>();
        this.onIcons = new SparseArrayCompat<>();
        this.borderlessIcons = new SparseArrayCompat<>();
        populateLabels(labels);
        populateOnIcons(onIcons);
        populateBorderlessIcons(borderlessIcons);
    }

    protected abstract void populateBorderlessIcons(SparseArrayCompat<Integer> borderlessIcons);

    protected abstract void populateOnIcons(SparseArrayCompat<Integer> onIcons);

    protected abstract void populateLabels(SparseArrayCompat<Integer> labels);

    public Integer getOnIcon(IconAndNameItem<Integer> rule) {
        return lookup(rule, onIcons);
    }

    public Integer getLabel(IconAndNameItem<Integer> rule) {
        return lookup(rule, labels);
    }

    /**
     * Returns 0 when the rule is empty or its id is not in the table; with HouseRuleIconMapper, id
     * 6 gives the pet friendly label and id 7 gives 0.
     */
    private Integer lookup(IconAndNameItem<Integer> rule, SparseArrayCompat<Integer> lookupTable) {
        Integer result = 0;
        if (!rule.isEmpty() && hasKey(rule, lookupTable)) {
            result = lookupTable.get(rule.value());
        }
        return result;
    }

    private boolean hasKey(IconAndNameItem<Integer> rule, SparseArrayCompat<Integer> lookupTable) {
        return lookupTable.indexOfKey(rule.value()) >= 0;
    }

}
