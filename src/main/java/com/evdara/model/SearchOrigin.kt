/*
 * Tags where a search came from with a fixed label string. It also serves as a FeedSourceMarker.
 */
package com.evdara.model

sealed class SearchOrigin(val label: String): FeedSourceMarker {
    object NoneOrigin : SearchOrigin("none")
    object NewSearchOrigin : SearchOrigin("new-search")
}
