/*
 * Fetches account features from BadiApiService and passes the result to
 * ApiFeatureFlagProvider.storeAccountFeatures, exposing fetch and store as one Completable for
 * ListingService callers.
 */
package com.evdara.billing;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.behavior.ApiFeatureFlagProvider;
import com.evdara.data.repository.ListingService;

public class FeedRepository implements ListingService {

    private final BadiApiService remoteRepository;
    private final ApiFeatureFlagProvider mapper;

    public FeedRepository(final BadiApiService remoteRepository,
                   final ApiFeatureFlagProvider mapper) {
        this.remoteRepository = remoteRepository;
        this.mapper = mapper;
    }

    @Override
    public io.reactivex.Completable fetchAccountFeatures() {
        // flatMapCompletable runs the store step only after a successful fetch; a fetch error
        // skips the store, and completion waits for the store's own Completable.
        return remoteRepository.getAccountFeatures()
                .flatMapCompletable(mapper::storeAccountFeatures);
    }
}
