/*
 * Closed set of four singleton feed sources, each tagged with a fixed name string.
 */
package com.evdara.model

sealed class PageSource(val name: String) : FeedSourceMarker {
    object NoneSource: PageSource("none")
    object HomePageSource: PageSource("home-page")
    object ResultsPageSource: PageSource("results-page")
    object SeekerPreferencesSource: PageSource("seeker-preferences")
}
