package com.evdara.listing_flow.data;

import h.a.a;

/**
 * Provider for ListingFlowActionsRepository; every get() builds a new repository, reading the API
 * service provider first and the mapper provider second.
 */
public final class ListingDataFactory implements a<ListingFlowActionsRepository> {
    private final a<ListingFlowApiService> presenterProvider;
    private final a<ActionsRemoteMapper> mapperProvider;

    public ListingDataFactory(a<ListingFlowApiService> presenterProvider, a<ActionsRemoteMapper> mapperProvider) {
        this.presenterProvider = presenterProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ListingDataFactory create(a<ListingFlowApiService> presenterProvider, a<ActionsRemoteMapper> mapperProvider) {
        return new ListingDataFactory(presenterProvider, mapperProvider);
    }

    public static ListingFlowActionsRepository createListingData(ListingFlowApiService dataSource, ActionsRemoteMapper mapper) {
        return new ListingFlowActionsRepository(dataSource, mapper);
    }

    @Override
    public ListingFlowActionsRepository get() {
        return createListingData(presenterProvider.get(), mapperProvider.get());
    }
}
