/*
 * Sets six fields of a VisitDetailsFragment, one per method: a BalloonPresenter, a
 * VisitDetailPresenterContract and four dialog instances. Each method writes only its own field,
 * so the calls can run in any order, and repeating one replaces the earlier value.
 */
package com.evdara.presentation.visit;

import com.evdara.popup.banner.BalloonPresenter;

public final class VisitStateInjector {
    /**
     * The target field is written directly, so it must be reachable from this package.
     */
    public static void injectCallback(VisitDetailsFragment target, BalloonPresenter callback) {
        target.popUpBannerGenerator = callback;
    }

    public static void injectFilter(VisitDetailsFragment target, VisitDetailPresenterContract filter) {
        target.presenter = filter;
    }

    public static void injectSorter(VisitDetailsFragment target,
                                    TwoButtonDialogFragment sorter) {
        target.visitCancelDialog = sorter;
    }

    public static void injectLoader(VisitDetailsFragment target,
                                    VideoCallNotAvailableDialog loader) {
        target.visitExpressExpiredDialog = loader;
    }

    public static void injectPager(VisitDetailsFragment target,
                                   VideoCallFinishedDialog pager) {
        target.visitExpressFinishedDialog = pager;
    }

    public static void injectAdapter(VisitDetailsFragment target,
                                     VideoCallNotStartedDialog adapter) {
        target.visitExpressNotStartedDialog = adapter;
    }
}
