package com.evdara.data.repository;

import io.reactivex.Completable;

/**
 * Declares only fetchAccountFeatures. Where the fetched features are kept is left to
 * implementations.
 */
public interface ListingService {

    Completable fetchAccountFeatures();

}
