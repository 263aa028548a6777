/*
 * Defines a header row type for the place search list. It has an abstract label and a builder
 * whose concrete form comes from SearchPlaceHeaderSearchValue.HeaderValueBuilder.
 */
package com.evdara.presentation.search;

import java.io.Serializable;

public abstract class SearchPlaceHeaderItem extends SearchPlaceItem implements Serializable {

    /**
     * The returned builder already has its item type set through SearchPlaceItemType.of(0), so
     * callers only need to set the label and build.
     */
    public static SearchPlaceHeaderItem.Builder builder() {
        return new SearchPlaceHeaderSearchValue.HeaderValueBuilder()
                .setItemType(SearchPlaceItemType.of(0));
    }

    public abstract String getLabel();

    public abstract static class Builder extends SearchPlaceItem.TypedSearchItem<Builder> {

        public abstract SearchPlaceHeaderItem.Builder setLabel(String label);

        public abstract SearchPlaceHeaderItem build();

    }
}
