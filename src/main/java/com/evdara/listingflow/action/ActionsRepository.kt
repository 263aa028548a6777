/*
 * Passes action requests straight to the remote source, with no caching, mapping or error
 * handling.
 */
package com.evdara.listingflow.action

import io.reactivex.Observable

class ActionsRepository(private val actionsRemoteDataSource: ActionsRemoteDataSource) {

    fun getActions(): Observable<List<ListingAction>> {
        return actionsRemoteDataSource.getActions()
    }
}
