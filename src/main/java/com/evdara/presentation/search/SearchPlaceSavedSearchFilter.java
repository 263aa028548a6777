/*
 * Abstract item with a title and a subtitle. builder() returns
 * SearchPlaceRecentSearchValue.RecentValueBuilder with its item type already set, so callers
 * supply only the text fields.
 */
package com.evdara.presentation.search;

import java.io.Serializable;

public abstract class SearchPlaceSavedSearchFilter extends SearchPlaceItem implements Serializable {

    public abstract static class Builder extends TypedSearchItem<Builder> {

        public abstract Builder title(String value);
        public abstract Builder subtitle(String value);

        public abstract SearchPlaceSavedSearchFilter build();
    }

    public abstract String title();
    public abstract String subtitle();

    public static Builder builder() {
        // Code 2 is fixed here, while SearchPlaceSavedSearchMvp.builder() uses code 1.
        SearchPlaceItemType itemType = SearchPlaceItemType.of(2);
        return new SearchPlaceRecentSearchValue.RecentValueBuilder().setItemType(itemType);
    }

}
