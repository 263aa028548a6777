/*
 * Pairs a search result payload with its accompanying metadata object.
 */
package com.evdara.data.remote.entity

data class SearchResultsData(
        val data: ResultData,
        val metadata: Metadata
)
