/*
 * Supplies OverviewListingsStore objects for injection: get() calls createStore(), which builds a
 * new store on every call, so presenters built from this provider never share listings, and
 * getInstance() returns one lazily created provider.
 */
package com.evdara.presentation.overview;

import javax.inject.Provider;

public final class ListingsStoreProvider implements Provider<OverviewListingsStore> {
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
