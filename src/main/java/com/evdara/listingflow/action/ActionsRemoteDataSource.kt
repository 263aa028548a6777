/*
 * Remote source contract that fetches the list of listing actions as a stream.
 */
package com.evdara.listingflow.action

import io.reactivex.Observable

interface ActionsRemoteDataSource {

    fun getActions(): Observable<List<ListingAction>>
}
