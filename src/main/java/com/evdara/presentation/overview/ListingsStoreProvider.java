package com.evdara.presentation.overview;

import h.a.a;

/**
 * Each get() creates a new store, so separately built presenters never share listings.
 * getInstance() lazily shares one provider.
 */
public final class ListingsStoreProvider implements a<OverviewListingsStore> {
    @Override
    public OverviewListingsStore get() {
        return createStore();
    }

    public static ListingsStoreProvider getInstance() {
        return ListingsStoreProviderHolder.instance;
    }

    private static final class ListingsStoreProviderHolder {
        private static final ListingsStoreProvider instance = new ListingsStoreProvider();
    }

    public static OverviewListingsStore createStore() {
        return new OverviewListingsStore();
    }
}
