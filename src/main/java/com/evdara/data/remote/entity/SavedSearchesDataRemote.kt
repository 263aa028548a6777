/*
 * Wraps a list of SavedSearchRemote items under saved_searches, declared as a non-null list.
 */
package com.evdara.data.remote.entity

data class SavedSearchesDataRemote(val saved_searches: List<SavedSearchRemote>)
