package com.evdara.di.factory;

import com.evdara.data.mapper.DataWrapper;
import com.evdara.billing.FeedRepository;

public final class ReviewFactory4 implements javax.inject.Provider {
    private final javax.inject.Provider<FeedRepository> reviewProvider;
    private final TransactionModule module;

    public ReviewFactory4(TransactionModule module, javax.inject.Provider<FeedRepository> review) {
        this.module = module;
        this.reviewProvider = review;
    }

    public static ReviewFactory4 create(TransactionModule module, javax.inject.Provider<FeedRepository> review) {
        return new ReviewFactory4(module, review);
    }

    /**
     * Despite the name, this is TransactionModule.createTransactionRouter applied to a
     * FeedRepository, producing a DataWrapper.
     */
    public static DataWrapper provideReview(TransactionModule module, FeedRepository review) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createTransactionRouter(review));
    }

    @Override
    public DataWrapper get() {
        // The FeedRepository is fetched per call, not at construction.
        return provideReview(module, reviewProvider.get());
    }
}
