/*
 * Filter entry made of a SearchFilterType, a name and an optional string value. Each static
 * factory picks one type code and passes everything to create(), which is the only place an
 * instance is built. Factories that take an Integer store its decimal text as the value, and the
 * rest store an absent value, except forPair. The type a factory picks does not always match its
 * name: forSimple uses DISTANCE, forId PRICE, forHeader TYPE and forNumbered DATE.
 */
package com.evdara.presentation.search;

import com.evdara.model.Optional;

public abstract class SearchFilterItem {

    public static SearchFilterItem forFlag(String name) {
        SearchFilterType type = SearchFilterType.of(SearchFilterType.FLAGS);
        return create(type, name, Optional.<String>absent());
    }

    public static SearchFilterItem forTitle(String name) {
        SearchFilterType type = SearchFilterType.of(SearchFilterType.TITLE);
        return create(type, name, Optional.<String>absent());
    }

    public static SearchFilterItem forLabel(String name) {
        SearchFilterType type = SearchFilterType.of(SearchFilterType.LABEL);
        return create(type, name, Optional.<String>absent());
    }

    public static SearchFilterItem forSimple(String name) {
        SearchFilterType type = SearchFilterType.of(SearchFilterType.DISTANCE);
        return create(type, name, Optional.<String>absent());
    }

    /**
     * The id becomes the value's decimal string, so forId("Max", 42) yields value "42". A null id
     * throws NullPointerException at toString().
     */
    public static SearchFilterItem forId(String title, Integer id) {
        SearchFilterType type = SearchFilterType.of(SearchFilterType.PRICE);
        String value = id.toString();
        return create(type, title, Optional.of(value));
    }

    public static SearchFilterItem forHeader(String header) {
        SearchFilterType type = SearchFilterType.of(SearchFilterType.TYPE);
        return create(type, header, Optional.<String>absent());
    }

    public static SearchFilterItem forCount(String header, Integer rooms) {
        SearchFilterType type = SearchFilterType.of(SearchFilterType.COUNT);
        String value = rooms.toString();
        return create(type, header, Optional.of(value));
    }

    /**
     * The parameter called type becomes the item's name and title becomes the value, so
     * forPair("a", "b") gives name "a" and value "b".
     */
    public static SearchFilterItem forPair(String type, String title) {
        SearchFilterType filterType = SearchFilterType.of(SearchFilterType.GENDER);
        return create(filterType, type, Optional.of(title));
    }

    public static SearchFilterItem forNumbered(String title, Integer value) {
        SearchFilterType type = SearchFilterType.of(SearchFilterType.DATE);
        String string = value.toString();
        return create(type, title, Optional.of(string));
    }

    /**
     * Every factory ends here, so a change to how items are built only has to be made in this
     * method.
     */
    private static SearchFilterItem create(SearchFilterType type, String name, Optional<String> value) {
        return new AutoValue_SearchFilterMvp(type, name, value);
    }

    public abstract SearchFilterType type();

    public abstract String name();

    public abstract Optional<String> value();

}
