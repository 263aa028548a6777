/*
 * Places an ErrorDialogPresenter in errorDialog and a PositiveFeedbackPresenter in presenter on a
 * PositiveFeedbackDialog. The two calls touch separate fields.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.ErrorDialogPresenter;

public final class VisitSessionInjector {
    public static void injectUser(PositiveFeedbackDialog target,
                                  ErrorDialogPresenter user) {
        target.errorDialog = user;
    }

    public static void injectListener(PositiveFeedbackDialog target,
                                      PositiveFeedbackPresenter listener) {
        target.presenter = listener;
    }
}
