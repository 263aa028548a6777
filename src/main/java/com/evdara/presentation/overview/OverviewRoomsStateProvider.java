/*
 * Supplies OverviewRoomsState for injection: every get() returns a new state through createState,
 * so each presenter built from this provider keeps its own pager data; getInstance returns one
 * lazily created provider.
 */
package com.evdara.presentation.overview;

import javax.inject.Provider;

public final class OverviewRoomsStateProvider implements Provider<OverviewRoomsState> {
    @Override
    public OverviewRoomsState get() {
        return createState();
    }

    public static OverviewRoomsStateProvider getInstance() {
        return OverviewRoomsStateProviderHolder.instance;
    }

    private static final class OverviewRoomsStateProviderHolder {
        private static final OverviewRoomsStateProvider instance = new OverviewRoomsStateProvider();
    }

    public static OverviewRoomsState createState() {
        return new OverviewRoomsState();
    }
}
