/*
 * Immutable header row for the place-search list, holding an item type and a title that getLabel
 * returns. Instances are made only by HeaderValueBuilder, whose setters reject null and whose
 * build reports any property left unset, so both fields are non-null once built. Equality and
 * hashing use exactly these two fields.
 */
package com.evdara.presentation.search;

final class SearchPlaceHeaderSearchValue extends SearchPlaceHeaderItem {
    private final SearchPlaceItemType itemType;
    private final String title;

    @Override
    public SearchPlaceItemType getItemType() {
        return itemType;
    }

    @Override
    public String getLabel() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SearchPlaceHeaderItem with the same item type and label compares equal, whatever its
        // concrete class.
        if (o instanceof SearchPlaceHeaderItem) {
            SearchPlaceHeaderItem that = (SearchPlaceHeaderItem) o;
            return (this.itemType.equals(that.getItemType()))
                    && (this.title.equals(that.getLabel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with multiplier 1000003 in int arithmetic that wraps on overflow: h
        // = ((1000003 ^ itemType.hashCode()) * 1000003) ^ title.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.itemType.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SearchPlaceHeaderSearchMvp{"
                + "itemType=" + itemType + ", "
                + "title=" + title
                + "}";
    }

    private SearchPlaceHeaderSearchValue(
            SearchPlaceItemType itemType,
            String title) {
        this.itemType = itemType;
        this.title = title;
    }

    /**
     * The two values can be set in any order, and build can be called more than once; each call
     * makes a new instance from the fields as they stand.
     */
    static final class HeaderValueBuilder extends SearchPlaceHeaderItem.Builder {
        private SearchPlaceItemType itemType;
        private String title;
        @Override
        public SearchPlaceHeaderItem build() {
            // Unset names are appended in a fixed order, so with neither value set the message is
            // "Missing required properties: itemType title".
            String missing = "";
            if (itemType == null) {
                missing += " itemType";
            }
            if (title == null) {
                missing += " title";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SearchPlaceHeaderSearchValue(
                    itemType,
                    title);
        }
        @Override
        public SearchPlaceHeaderItem.Builder setLabel(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        SearchPlaceHeaderItem.Builder setItemType(SearchPlaceItemType itemType) {
            if (itemType == null) {
                throw new NullPointerException("Null itemType");
            }
            this.itemType = itemType;
            return this;
        }
    }
}
