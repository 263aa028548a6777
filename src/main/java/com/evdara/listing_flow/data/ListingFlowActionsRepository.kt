/*
 * Supplies listing actions by calling the API service and passing each emitted response through
 * ActionsRemoteMapper, so every emission becomes one list.
 */
package com.evdara.listing_flow.data

import com.evdara.listingflow.action.ActionsRemoteDataSource
import com.evdara.listingflow.action.ListingAction
import io.reactivex.Observable

internal class ListingFlowActionsRepository(
    private val listingFlowApiService: ListingFlowApiService,
    private val actionsRemoteMapper: ActionsRemoteMapper
) : ActionsRemoteDataSource {

    override fun getActions(): Observable<List<ListingAction>> =
        listingFlowApiService.getActions()
            .map { actionsRemoteMapper.map(it) }
}
