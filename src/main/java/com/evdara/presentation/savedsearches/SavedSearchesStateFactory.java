/*
 * Provides a new SavedSearchesState on every get or create call. The factory itself is a
 * singleton, built on the first getInstance call when the JVM initializes the nested holder class
 * exactly once.
 */
package com.evdara.presentation.savedsearches;

import javax.inject.Provider;

public final class SavedSearchesStateFactory implements Provider<SavedSearchesState> {
    private static final class InstanceHolder {
        private static final SavedSearchesStateFactory INSTANCE = new SavedSearchesStateFactory();
    }

    public static SavedSearchesStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SavedSearchesState create() {
        return new SavedSearchesState();
    }

    @Override
    public SavedSearchesState get() {
        return create();
    }
}
