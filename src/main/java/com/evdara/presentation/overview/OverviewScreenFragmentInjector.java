/*
 * Writes dependencies into OverviewListerScoreBannerFragment: injectViewModel sets parentPresenter
 * from an OverviewPresenter, and injectNavigator sets presenter from a
 * ListerScorePresenterContract.
 */
package com.evdara.presentation.overview;

public final class OverviewScreenFragmentInjector {
    public static void injectViewModel(OverviewListerScoreBannerFragment fragment, OverviewPresenter parent) {
        fragment.parentPresenter = parent;
    }

    public static void injectNavigator(OverviewListerScoreBannerFragment fragment, ListerScorePresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
