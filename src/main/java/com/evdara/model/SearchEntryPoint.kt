/*
 * Closed set of singleton entry points, each carrying a fixed string value and usable wherever a
 * FeedSourceMarker is expected.
 */
package com.evdara.model

sealed class SearchEntryPoint(val value: String) : FeedSourceMarker {

    object None : SearchEntryPoint("none")
    object MainCityButton : SearchEntryPoint("main-city-button")
    object MainNeighbourhoodButton : SearchEntryPoint("main-neighbourhood-button")
    object SearchBar : SearchEntryPoint("search-bar")
    object SavedSearch : SearchEntryPoint("saved-search")
    object RecentSearch : SearchEntryPoint("recent-search")
    object NearbySearch : SearchEntryPoint("nearby-search")
    object DeepLink : SearchEntryPoint("deep-link")
    /**
     * Its value is "collection", so code that matches on value must use that string rather than
     * the object name.
     */
    object Collection2 : SearchEntryPoint("collection")
    object SeekerPreferences : SearchEntryPoint("seeker-preferences")
}
