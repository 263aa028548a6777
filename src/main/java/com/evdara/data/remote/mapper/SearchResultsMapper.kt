/*
 * Builds SearchResults from a search response. Each result goes through FeedResultsMapper, the
 * next-page token is copied, and the metadata is mapped separately.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.Results
import com.evdara.data.remote.entity.SearchResultsData
import com.evdara.model.FeedItem
import com.evdara.model.SearchResults

class SearchResultsMapper(
        private val resultDataMapper: FeedResultsMapper,
        private val metadataMapper: MetadataMapper
) : Mapper<SearchResultsData, SearchResults> {

    override fun transform(item: SearchResultsData): SearchResults = SearchResults(
            items = mapResults(item.data.results),
            next_token = item.data.next_token,
            metadata = metadataMapper.map(item.metadata)
    )

    /**
     * Keeps the input order but drops any result the feed mapper returns null for. For example,
     * three results with one unmapped give a list of two.
     */
    private fun mapResults(list: List<Results>): List<FeedItem> {
        val result = mutableListOf<FeedItem>()
        list.forEach { item ->
            val feedItem = resultDataMapper.transform(item)
            if (feedItem != null) result.add(feedItem)
        }
        return result
    }
}
