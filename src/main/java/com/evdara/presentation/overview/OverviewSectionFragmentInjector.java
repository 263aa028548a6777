/*
 * Writes the given OverviewPresenter straight into OverviewFragment's presenter field.
 */
package com.evdara.presentation.overview;

public final class OverviewSectionFragmentInjector {
    public static void injectPresenter(OverviewFragment fragment, OverviewPresenter presenter) {
        fragment.presenter = presenter;
    }
}
