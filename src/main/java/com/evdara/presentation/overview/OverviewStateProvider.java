/*
 * Supplies a new OverviewState on every get() or createModel() call, while getInstance() returns
 * one shared provider that the holder class creates the first time getInstance() is called.
 */
package com.evdara.presentation.overview;

import javax.inject.Provider;

public final class OverviewStateProvider implements Provider<OverviewState> {
    @Override
    public OverviewState get() {
        return createModel();
    }

    public static OverviewStateProvider getInstance() {
        return ModelProviderHolder.instance;
    }

    private static final class ModelProviderHolder {
        private static final OverviewStateProvider instance = new OverviewStateProvider();
    }

    public static OverviewState createModel() {
        return new OverviewState();
    }
}
