/*
 * Immutable recent-search row with an item type, a title and a subtitle, read through the
 * SearchPlaceSavedSearchFilter getters that the adapter binds into its title and subtitle views.
 * Instances are made only through RecentValueBuilder: its setters throw on null, and build throws
 * IllegalStateException naming each unset property, so all three fields are non-null afterwards.
 */
package com.evdara.presentation.search;

final class SearchPlaceRecentSearchValue extends SearchPlaceSavedSearchFilter {
    private final SearchPlaceItemType itemType;
    private final String title;
    private final String subtitle;

    @Override
    public SearchPlaceItemType getItemType() {
        return itemType;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality covers any SearchPlaceSavedSearchFilter with an equal item type, title and
        // subtitle, not only this class. hashCode uses the same three fields, so equal instances
        // of this class hash alike.
        if (o instanceof SearchPlaceSavedSearchFilter) {
            SearchPlaceSavedSearchFilter that = (SearchPlaceSavedSearchFilter) o;
            return (this.itemType.equals(that.getItemType()))
                    && (this.title.equals(that.title()))
                    && (this.subtitle.equals(that.subtitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h = ((((1000003 ^ typeHash) * 1000003) ^ titleHash) * 1000003) ^ subtitleHash, wrapping
        // on int overflow. Field order matters, so swapping the title and subtitle values changes
        // the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.itemType.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.subtitle.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SearchPlaceRecentSearchMvp{"
                + "itemType=" + itemType + ", "
                + "title=" + title + ", "
                + "subtitle=" + subtitle
                + "}";
    }

    private SearchPlaceRecentSearchValue(
            SearchPlaceItemType itemType,
            String title,
            String subtitle) {
        this.itemType = itemType;
        this.title = title;
        this.subtitle = subtitle;
    }

    static final class RecentValueBuilder extends SearchPlaceSavedSearchFilter.Builder {
        private SearchPlaceItemType itemType;
        private String title;
        private String subtitle;

        @Override
        public SearchPlaceSavedSearchFilter build() {
            // Unset names are appended in field order; e.g. with only the title set, the message
            // is "Missing required properties: itemType subtitle".
            String missing = "";
            if (itemType == null) {
                missing += " itemType";
            }
            if (title == null) {
                missing += " title";
            }
            if (subtitle == null) {
                missing += " subtitle";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SearchPlaceRecentSearchValue(
                    itemType,
                    title,
                    subtitle);
        }

        @Override
        public SearchPlaceSavedSearchFilter.Builder subtitle(String subtitle) {
            if (subtitle == null) {
                throw new NullPointerException("Null subtitle");
            }
            this.subtitle = subtitle;
            return this;
        }

        @Override
        public SearchPlaceSavedSearchFilter.Builder title(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        /**
         * Package-private, unlike title and subtitle, so the item type can be set only from this
         * package.
         */
        SearchPlaceSavedSearchFilter.Builder setItemType(SearchPlaceItemType itemType) {
            if (itemType == null) {
                throw new NullPointerException("Null itemType");
            }
            this.itemType = itemType;
            return this;
        }
    }
}
