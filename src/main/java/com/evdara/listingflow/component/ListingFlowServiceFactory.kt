/*
 * Creates the listing flow API service from a configured Retrofit instance. Each call asks
 * Retrofit for a new proxy of the service interface.
 */
package com.evdara.listingflow.component

import com.evdara.listing_flow.data.ListingFlowApiService
import retrofit2.Retrofit

object ListingFlowServiceFactory {

        fun createApiService(retrofit: Retrofit): ListingFlowApiService {
            return retrofit.create(ListingFlowApiService::class.java)
        }

}
