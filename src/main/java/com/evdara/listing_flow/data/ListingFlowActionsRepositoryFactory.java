/*
 * Builds ListingFlowActionsRepository instances from an API service and an ActionsRemoteMapper,
 * keeping no instance between calls.
 */
package com.evdara.listing_flow.data;

import javax.inject.Provider;

/**
 * Provider for ListingFlowActionsRepository; every get() builds a new repository, reading the API
 * service provider first and the mapper provider second.
 */
public final class ListingFlowActionsRepositoryFactory implements Provider<ListingFlowActionsRepository> {
    /**
     * Despite its name, supplies the ListingFlowApiService that becomes the repository's data
     * source.
     */
    private final Provider<ListingFlowApiService> presenterProvider;
    private final Provider<ActionsRemoteMapper> mapperProvider;

    /**
     * Only stores the providers; neither is queried until get.
     */
    public ListingFlowActionsRepositoryFactory(Provider<ListingFlowApiService> presenterProvider, Provider<ActionsRemoteMapper> mapperProvider) {
        this.presenterProvider = presenterProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ListingFlowActionsRepositoryFactory create(Provider<ListingFlowApiService> presenterProvider, Provider<ActionsRemoteMapper> mapperProvider) {
        return new ListingFlowActionsRepositoryFactory(presenterProvider, mapperProvider);
    }

    /**
     * Usable without a factory instance when both dependencies are already at hand; the argument
     * order matches the repository constructor.
     */
    public static ListingFlowActionsRepository createListingData(ListingFlowApiService dataSource, ActionsRemoteMapper mapper) {
        return new ListingFlowActionsRepository(dataSource, mapper);
    }

    @Override
    public ListingFlowActionsRepository get() {
        return createListingData(presenterProvider.get(), mapperProvider.get());
    }
}
