package com.evdara.data.repository;

import io.reactivex.Completable;

/**
 * Declares only clearListings. What gets cleared is left to implementations.
 */
public interface ListingService {

    Completable clearListings();

}
