/*
 * Supplies ActionsRemoteMapper instances for injection, each built around the ListingActionMapper
 * that the held provider returns. get() asks that provider again and constructs a new mapper on
 * every call, with no caching. createPresenter builds one directly from a mapper already at hand.
 */
package com.evdara.listing_flow.data;

import com.evdara.listingflow.action.ListingActionMapper;

import javax.inject.Provider;

public final class ActionsRemoteMapperFactory implements Provider<ActionsRemoteMapper> {
    private final Provider<ListingActionMapper> provider;

    public ActionsRemoteMapperFactory(Provider<ListingActionMapper> provider) {
        this.provider = provider;
    }

    public static ActionsRemoteMapperFactory create(Provider<ListingActionMapper> provider) {
        return new ActionsRemoteMapperFactory(provider);
    }

    public static ActionsRemoteMapper createPresenter(ListingActionMapper actionMapper) {
        return new ActionsRemoteMapper(actionMapper);
    }

    @Override
    public ActionsRemoteMapper get() {
        return createPresenter(provider.get());
    }
}
