/*
 * Serializable item kind wrapping an Integer: 0 is header, 1 saved, 2 recent, and any other value
 * matches none of the three checks. of always makes a new SearchPlaceItemTypeValue.
 */
package com.evdara.presentation.search;

import java.io.Serializable;

public abstract class SearchPlaceItemType implements Serializable {
    public abstract Integer getValue();

    public static SearchPlaceItemType of(Integer v) {
        return new SearchPlaceItemTypeValue(v);
    }

    public boolean isHeader() {
        return getValue() == 0;
    }

    public boolean isRecent() {
        return getValue() == 2;
    }

    public boolean isSaved() {
        return getValue() == 1;
    }
}
