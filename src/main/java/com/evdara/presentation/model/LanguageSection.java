/*
 * Expandable group of OptionList items that also carries a key and a sort order beside the header
 * passed to ExpandableGroup.
 */
package com.evdara.presentation.model;

import java.util.List;

public class LanguageSection extends com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<OptionList> {

    private String key;
    private Integer sortOrder;

    public LanguageSection(String key, String header,Integer sortOrder,List<OptionList> list) {
        super(header, list);
        this.key = key;
        this.sortOrder = sortOrder;
    }

    public OptionList getFirstItem(){
        // Reads index 0 of the group's items, so an empty group throws.
        return this.getItems().get(0);
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getKey() {
        return key;
    }
}
