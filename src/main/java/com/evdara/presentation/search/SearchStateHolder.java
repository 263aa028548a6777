/*
 * Holds the current search filters and sort option. The setters replace null or unwanted input
 * with defaults, so readers get a usable value without null checks of their own.
 */
package com.evdara.presentation.search;

import com.evdara.model.SearchFilters;
import com.evdara.model.SortOption;

public class SearchStateHolder {

    private SortOption listState;

    private SearchFilters searchState;

    public SearchStateHolder() {
        // Only the filters get a default here. listState stays null until reset or setListState is
        // called.
        this.searchState = SearchFilters.Companion.create();
    }

    public void reset() {
        searchState = SearchFilters.Companion.create();
        // reset uses relevance() for the order, while the fallback in setListState uses
        // relevance2().
        listState = SortOption.relevance();
    }

    public SearchFilters getSearchState() {
        return searchState;
    }

    public SortOption getListState() {
        return listState;
    }

    /**
     * A null argument is swapped for a fresh default filter set, so getSearchState never returns
     * null.
     */
    public void setSearchState(SearchFilters searchState) {
        this.searchState = searchState;
        if (searchState == null) {
            this.searchState = SearchFilters.Companion.create();
        }
    }

    /**
     * The argument is stored first and replaced only in the fallback cases. For example, passing a
     * closest order leaves relevance2() stored.
     */
    public void setListState(SortOption listState) {
        this.listState = listState;
        // missing, none and closest orders fall back to the default order
        if (listState == null || listState.isNone() || listState.isClosest()) {
            this.listState = SortOption.relevance2();
        }
    }
}
