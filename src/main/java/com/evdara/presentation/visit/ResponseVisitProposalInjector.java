/*
 * Assigns a VisitPresenter to presenter and a VisitDetailsFragment to visitDetailDialog on a
 * ResponseVisitProposalActivity, storing null as given.
 */
package com.evdara.presentation.visit;

public final class ResponseVisitProposalInjector {
    public static void injectPresenter(ResponseVisitProposalActivity instance,
                                       VisitPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectNavigator(ResponseVisitProposalActivity instance,
                                       VisitDetailsFragment dialog) {
        instance.visitDetailDialog = dialog;
    }
}
