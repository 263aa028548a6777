/*
 * Declares create, read, update and delete operations for saved searches; every write signals only
 * completion or error.
 */
package com.evdara.data.repository.api

import com.evdara.model.SavedSearch
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationDataSource {

    fun deleteSavedSearch(
        savedSearchId: Int
    ): Completable

    fun getSavedSearches(): Single<List<SavedSearch>>

    fun saveSearch(savedSearch: SavedSearch): Completable

    fun updateSavedSearch(savedSearch: SavedSearch): Completable

}
