/*
 * Declares the contract for the search results presenter. It builds on the lifecycle bound to
 * SearchPlaceView and on the SearchFilterView callbacks. It adds calls for showing and hiding
 * filters, for loading, empty and GPS states, for the location name and the current page, and the
 * entry points that load a search.
 */
package com.evdara.presentation.search;

import com.evdara.model.ListingFilter;
import com.evdara.model.Optional;
import com.evdara.model.SavedSearch;
import com.evdara.model.SearchFilters;
import com.evdara.model.SortOption;
import com.evdara.presentation.base.PresenterLifecycle;

public interface SearchResultsPresenter
        extends PresenterLifecycle<SearchPlaceView>, SearchFilterView {

    void hideFilters();

    void showFilters();

    /**
     * The implementation acts only when availability equals priceMin and pageEnabled is true, and
     * then it branches on location.
     */
    void showSearchState(int location,
            int availability,
            int priceMin,
            boolean pageEnabled,
            SearchFilters filters,
            SortOption listState,
            int serviceIndex,
            Optional<ListingFilter> listingType,
            Optional<SavedSearch> savedSearch,
            String serviceLabel, int labelRes);

    void showEmptyState();

    void showGpsDisabled();

    void renderSearch(SearchFilters filters, ListingFilter type, SortOption order, Optional<Integer> position);

    void showLocationName(String name);

    void showLoading();

    void showNoResults();

    void hideLoading();

    void showPageNumber(int page);
}
