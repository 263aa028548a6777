/*
 * Abstract saved-search item with a title and a subtitle. builder() returns the concrete Builder
 * with itemType already set to code 1, so build() succeeds once the title and subtitle are given.
 */
package com.evdara.presentation.search;

import java.io.Serializable;

public abstract class SearchPlaceSavedSearchMvp extends SearchPlaceItem implements Serializable {

    public abstract static class Builder extends TypedSearchItem<Builder> {

        public abstract Builder title(String value);
        public abstract Builder subtitle(String value);

        public abstract SearchPlaceSavedSearchMvp build();

    }

    public abstract String title();
    public abstract String subtitle();

    public static Builder builder() {
        return new AutoValue_SearchPlaceSavedSearchMvp.Builder().itemType(SearchPlaceItemType.of(1));
    }

}
