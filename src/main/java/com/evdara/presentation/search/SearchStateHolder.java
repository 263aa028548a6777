package com.evdara.presentation.search;

import com.evdara.model.SearchFilters;
import com.evdara.model.SortOrder2;

/**
 * Holds the current filters and list ordering. The filters are replaced with fresh defaults when
 * set to null. listState stays null until reset or setListState runs.
 */
public class SearchStateHolder {

    private SortOrder2 listState;

    private SearchFilters searchState;

    public SearchStateHolder() {
        this.searchState = SearchFilters.Companion.create();
    }

    public void reset() {
        searchState = SearchFilters.Companion.create();
        listState = SortOrder2.relevance();
    }

    public SearchFilters getSearchState() {
        return searchState;
    }

    public SortOrder2 getListState() {
        return listState;
    }

    public void setSearchState(SearchFilters searchState) {
        this.searchState = searchState;
        if (searchState == null) {
            this.searchState = SearchFilters.Companion.create();
        }
    }

    public void setListState(SortOrder2 listState) {
        this.listState = listState;
        // missing, none and closest orders fall back to the default order
        if (listState == null || listState.isNone() || listState.isClosest()) {
            this.listState = SortOrder2.relevance2();
        }
    }
}
