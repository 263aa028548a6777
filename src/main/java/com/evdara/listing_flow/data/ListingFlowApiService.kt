/*
 * Retrofit definition of a GET request that returns the remote listing actions as an Observable.
 */
package com.evdara.listing_flow.data

import com.evdara.feature.listing_flow.data.entity.ActionsRemote
import io.reactivex.Observable
import retrofit2.http.GET

interface ListingFlowApiService {

    @GET("/v1/listing_flow/actions")
    fun getActions(): Observable<ActionsRemote>

}
