/*
 * Writes the given presenter straight into OverviewProgressFragment's presenter field.
 */
package com.evdara.presentation.overview;

public final class OverviewProgressFragmentInjector {
    public static void injectPresenter(OverviewProgressFragment fragment, OverviewProgressScreen presenter) {
        fragment.presenter = presenter;
    }
}
