package com.evdara.listing_flow.data;

import com.evdara.listingflow.action.ListingActionMapper;

import javax.inject.Provider;

/**
 * Provider for ActionsRemoteMapper; every get() builds a new mapper around a ListingActionMapper
 * freshly taken from the wrapped provider.
 */
public final class PresenterFactory implements Provider<ActionsRemoteMapper> {
    private final Provider<ListingActionMapper> provider;

    public PresenterFactory(Provider<ListingActionMapper> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(Provider<ListingActionMapper> provider) {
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
