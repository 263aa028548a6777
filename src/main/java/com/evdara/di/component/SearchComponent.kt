/*
 * Groups inject functions for the search screens: the feed items fragment, MapFragmentFactory,
 * place search, the search fragment, results, filters and saved searches. Each function takes one
 * target and returns nothing.
 */
package com.evdara.di.component

import com.evdara.presentation.feeditems.FeedItemsFragment
import com.evdara.presentation.feeditems.MapFragmentFactory
import com.evdara.presentation.savedsearches.SavedSearchesActivity
import com.evdara.presentation.search.SearchFiltersActivity
import com.evdara.presentation.search.SearchFragment
import com.evdara.presentation.search.SearchPlaceActivity
import com.evdara.presentation.search.SearchResultsActivity

interface SearchComponent: ComponentBase {

    fun injectFeedItemsFragment(target: FeedItemsFragment)

    /**
     * This function takes MapFragmentFactory, so the parameter type, not the name, shows what it
     * accepts.
     */
    fun injectFeedItemsView(target: MapFragmentFactory)

    fun injectSearchPlace(target: SearchPlaceActivity)

    fun injectSearchSection(target: SearchFragment)

    fun injectSearchResults(target: SearchResultsActivity)

    fun injectSearchFilters(target: SearchFiltersActivity)

    fun injectSavedSearches(target: SavedSearchesActivity)
}
