/*
 * Implements NotificationDataSource over BadiApiService for saved searches. Before the create and
 * update calls, SavedSearchRequestMapper converts domain SavedSearch objects into request bodies.
 * Fetched results go back through SavedSearchesMapper, and delete passes the id straight through.
 */
package com.evdara.data.repository.remote

import com.evdara.model.SavedSearch
import com.evdara.data.repository.api.NotificationDataSource
import com.evdara.data.remote.entity.SavedSearchesRemote
import com.evdara.data.remote.mapper.SavedSearchRequestMapper
import com.evdara.mapping.SavedSearchesMapper

class SavedSearchRemoteRepository(
    private val apiService: BadiApiService,
    private val savedSearchesMapper: SavedSearchesMapper,
    private val savedSearchRequestMapper: SavedSearchRequestMapper) : NotificationDataSource {

    override fun saveSearch(savedSearch: SavedSearch) =
        apiService.createSavedSearch(savedSearchRequestMapper.toSavedSearchRequest(savedSearch))


    override fun getSavedSearches() =
            apiService.getSavedSearches()
                    .map { savedSearches -> mapSavedSearches(savedSearches) }

    override fun deleteSavedSearch(savedSearchId: Int) = apiService.deleteSavedSearch(savedSearchId)

    override fun updateSavedSearch(savedSearch: SavedSearch) =
        savedSearchRequestMapper.toSavedSearchRequest(savedSearch).let { savedSearchRequest ->
            apiService.updateSavedSearch(
                savedSearch.id.value()!!.toInt(),
                savedSearchRequest)
        }

    private fun mapSavedSearches(savedSearches: SavedSearchesRemote) =
            savedSearchesMapper.toSavedSearches(savedSearches)
}
