/*
 * Serializable search filter made of an optional query, sort order, money coordinates and price
 * range, always built as a SearchPlace. Each of the three of-factories fills the query and exactly
 * one other slot, create() takes the three optional slots as given, and empty() leaves all four
 * absent.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class ListingFilter implements Serializable {

    public static ListingFilter ofPriceRange(String query, PriceRange priceRange) {
        return create(query, Optional.<Location>absent(), Optional.<Coordinates>absent(), Optional.of(priceRange));
    }

    public static ListingFilter ofMoney(String query, Coordinates money) {
        return create(query, Optional.<Location>absent(), Optional.of(money), Optional.<PriceRange>absent());
    }

    public static ListingFilter ofSortOrder(String query, Location sortOrder) {
        return create(query, Optional.of(sortOrder), Optional.<Coordinates>absent(), Optional.<PriceRange>absent());
    }

    public static ListingFilter create(String query, Optional<Location> sortOrder,
            Optional<Coordinates> money, Optional<PriceRange> priceRange) {
        return new SearchPlace(Optional.of(query), sortOrder, money, priceRange);
    }

    public static ListingFilter empty() {
        return new SearchPlace(Optional.<String>absent(),
                Optional.<Location>absent(), Optional.<Coordinates>absent(), Optional.<PriceRange>absent());
    }

    /**
     * True only when all four slots are absent: empty() gives true, while anything from create()
     * or the of-factories has a present query and gives false.
     */
    public Boolean isComplete() {
        return (getQuery().isAbsent() && getSortOrder().isAbsent() && getMoney().isAbsent()
                && getPriceRange().isAbsent());
    }

    public abstract Optional<String> getQuery();

    public abstract Optional<Location> getSortOrder();

    public abstract Optional<Coordinates> getMoney();

    public abstract Optional<PriceRange> getPriceRange();
}
