/*
 * Base for list rows; each row reports its SearchPlaceItemType.
 */
package com.evdara.presentation.search;

public abstract class SearchPlaceItem {
    public abstract SearchPlaceItemType getItemType();

    public static abstract class TypedSearchItem<T> {

    }
}
