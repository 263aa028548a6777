package com.evdara.listing_flow.data;

import com.evdara.listingflow.action.ListingActionMapper;

import h.a.a;

/**
 * Provider for ActionsRemoteMapper; every get() builds a new mapper around a ListingActionMapper
 * freshly taken from the wrapped provider.
 */
public final class PresenterFactory implements a<ActionsRemoteMapper> {
    private final a<ListingActionMapper> provider;

    public PresenterFactory(a<ListingActionMapper> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(a<ListingActionMapper> provider) {
        return new PresenterFactory(provider);
    }

    public static ActionsRemoteMapper createPresenter(ListingActionMapper actionMapper) {
        return new ActionsRemoteMapper(actionMapper);
    }

    @Override
    public ActionsRemoteMapper get() {
        return createPresenter(provider.get());
    }
}
