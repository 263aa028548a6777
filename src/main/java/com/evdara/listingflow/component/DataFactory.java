package com.evdara.listingflow.component;

import com.evdara.listing_flow.data.ListingFlowApiService;

import h.a.a;

import retrofit2.Retrofit;

/**
 * Provider for ListingFlowApiService. createApiService is called again with the current Retrofit
 * on every get().
 */
public final class DataFactory implements a<ListingFlowApiService> {
    private final a<Retrofit> provider;

    public DataFactory(a<Retrofit> provider) {
        this.provider = provider;
    }

    public static DataFactory create(a<Retrofit> provider2) {
        return new DataFactory(provider2);
    }

    public static ListingFlowApiService createDataSource(Retrofit retrofit) {
        return e.b.b_2.d(ListingFlowServiceFactory.INSTANCE.createApiService(retrofit));
    }

    @Override
    public ListingFlowApiService get() {
        return createDataSource(this.provider.get());
    }
}
