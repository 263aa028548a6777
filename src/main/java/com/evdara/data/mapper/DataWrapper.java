/*
 * Delegates to ListingService and returns its account features fetch as a Completable, which
 * signals only completion or error and carries no value.
 */
package com.evdara.data.mapper;

import com.evdara.data.repository.ListingService;

public class DataWrapper {

    private final ListingService listingService;

    public DataWrapper(ListingService listingService) {
        this.listingService = listingService;
    }

    public io.reactivex.Completable getEntity() {
        return listingService.fetchAccountFeatures();
    }

}
