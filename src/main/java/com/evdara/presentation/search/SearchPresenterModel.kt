package com.evdara.presentation.search

import com.evdara.model.ListingFilter
import com.evdara.model.SavedSearch
import com.evdara.model.SearchFilters

/**
 * Screen state shared by SearchPresenterImpl callbacks. It is read on resume to decide where to
 * redirect.
 */
data class SearchPresenterModel(
    var searchPlace: ListingFilter? = null,
    var savedSearch: SavedSearch? = null,
    var searchFilters: SearchFilters = SearchFilters.create(),
    var redirectToSearchPlace: Boolean = false,
    var redirectToSearchResults: Boolean = true,
    var pendingReviewId: Int = 0,
    var pendingReviewSubmitUrl: String = ""
)
