/*
 * Contract for a filter-list screen built on SearchScreenView: it reads FeedItem filters by
 * adapter position and reacts to selection, reset and apply.
 */
package com.evdara.presentation.search;

import com.evdara.model.FeedItem;
import com.evdara.model.ListingFilter;

import java.util.List;

public interface SearchResultsParentPresenter extends SearchScreenView{


    List<FeedItem> getFilters();

    FeedItem getFilterItem(int adapterPosition);

    void onFilterSelected(String name, int id, Integer adapterPosition);

    /**
     * SearchLoadingHelper.hideLoading calls this with false.
     */
    void setLoading(boolean visible);

    void showResults(ListingFilter preferences);

    FeedItem getFilterAt(int adapterPosition);

    void onFiltersReset();

    void onFiltersApplied();
}
