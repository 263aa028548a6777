/*
 * Supplies a DataWrapper by handing a FeedRepository from reviewProvider to
 * TransactionModule.createTransactionRouter, with a not-null check on the result. Each get()
 * repeats both steps.
 */
package com.evdara.di.factory;

import com.evdara.data.mapper.DataWrapper;
import com.evdara.billing.FeedRepository;

/**
 * Implements the raw Provider type, so get() narrows its return type to DataWrapper. Code that
 * holds only the plain Provider interface sees Object.
 */
public final class DataWrapperFactory implements javax.inject.Provider {
    private final javax.inject.Provider<FeedRepository> reviewProvider;
    private final TransactionModule module;

    public DataWrapperFactory(TransactionModule module, javax.inject.Provider<FeedRepository> review) {
        this.module = module;
        this.reviewProvider = review;
    }

    public static DataWrapperFactory create(TransactionModule module, javax.inject.Provider<FeedRepository> review) {
        return new DataWrapperFactory(module, review);
    }

    public static DataWrapper provideReview(TransactionModule module, FeedRepository review) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createTransactionRouter(review));
    }

    @Override
    public DataWrapper get() {
        return provideReview(module, reviewProvider.get());
    }
}
