/*
 * Fills three fields of a VisitFeedbackActivity: negativeDialog with an InfoDialogFragment,
 * positiveDialog with a PositiveFeedbackDialog, and presenter.
 */
package com.evdara.presentation.visit;

public final class VisitFeedbackInjector {
    /**
     * Each method writes one distinct field, so the calls may run in any order without overwriting
     * one another.
     */
    public static void injectTracker(VisitFeedbackActivity target,
                                     InfoDialogFragment tracker) {
        target.negativeDialog = tracker;
    }

    public static void injectSession(VisitFeedbackActivity target,
                                     PositiveFeedbackDialog session) {
        target.positiveDialog = session;
    }

    /**
     * The presenter field takes a VisitFeedbackPresenter. A later call replaces it.
     */
    public static void injectPresenter(VisitFeedbackActivity target,
                                       VisitFeedbackPresenter presenter) {
        target.presenter = presenter;
    }
}
