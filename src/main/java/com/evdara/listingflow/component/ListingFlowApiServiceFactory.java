/*
 * Supplies ListingFlowApiService instances by handing creation to the shared
 * ListingFlowServiceFactory.INSTANCE and checking its result for null.
 */
package com.evdara.listingflow.component;

import com.evdara.listing_flow.data.ListingFlowApiService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provider for ListingFlowApiService. createApiService is called again with the current Retrofit
 * on every get().
 */
public final class ListingFlowApiServiceFactory implements Provider<ListingFlowApiService> {
    private final Provider<Retrofit> provider;

    public ListingFlowApiServiceFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ListingFlowApiServiceFactory create(Provider<Retrofit> provider2) {
        return new ListingFlowApiServiceFactory(provider2);
    }

    public static ListingFlowApiService createDataSource(Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if createApiService returns null,
        // so get never hands out null.
        return Preconditions.checkNotNullFromProvides(ListingFlowServiceFactory.INSTANCE.createApiService(retrofit));
    }

    @Override
    public ListingFlowApiService get() {
        return createDataSource(this.provider.get());
    }
}
