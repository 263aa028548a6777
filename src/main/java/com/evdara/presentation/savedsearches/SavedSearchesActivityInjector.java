/*
 * Writes the given presenter into the activity's non-private presenter field, overwriting any
 * earlier value.
 */
package com.evdara.presentation.savedsearches;

public final class SavedSearchesActivityInjector {
    public static void injectPresenter(SavedSearchesActivity instance, SavedSearchesPresenter presenter) {
        instance.presenter = presenter;
    }
}
