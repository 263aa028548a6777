/*
 * One batch of results: feed items, a nullable next_token and nullable geo metadata.
 */
package com.evdara.model

data class SearchResults(
    val items: List<FeedItem>,
    val next_token: String?,
    val metadata: GeoMetadata?
)
