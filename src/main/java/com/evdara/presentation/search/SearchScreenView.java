/*
 * Contract for the outer search screen. It takes the places and results panels, toggles the map,
 * search panel and loading, changes page or scroll, and reports counts and state.
 */
package com.evdara.presentation.search;

public interface SearchScreenView {

    void setMapEnabled(boolean enabled);

    void setPlacesView(SearchPlacesView syncView);

    void setResultsView(SearchResultsView view);

    void setPageIndex(int index);

    void showSearchPanel();

    void hideSearchPanel();

    void scrollToTop();

    int getResultCount();

    int getVisibleCount();

    boolean isFiltersOpen();

    boolean isSearchEnabled();

    void clearSearchFocus();

    void setLoadingVisible(boolean visible);
}
