/*
 * Writes an ErrorDialogPresenter into errorDialog and a FinishDecisionVisitPresenter into
 * presenter on a FinishDecisionVisitActivity.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.ErrorDialogPresenter;

public final class FinishDecisionVisitInjector {
    public static void injectPresenter(FinishDecisionVisitActivity instance,
                                       ErrorDialogPresenter presenter) {
        instance.errorDialog = presenter;
    }

    /**
     * Each method writes a different field, so the two calls can come in either order.
     */
    public static void injectNavigator(FinishDecisionVisitActivity instance,
                                       FinishDecisionVisitPresenter navigator) {
        instance.presenter = navigator;
    }
}
