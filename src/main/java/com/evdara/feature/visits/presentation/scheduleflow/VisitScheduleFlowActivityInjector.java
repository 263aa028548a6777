/*
 * Assigns a VerifyPhoneDialog and a VisitScheduleFlowPresenter directly onto a
 * VisitScheduleFlowActivity. Each setter only writes its field, and the two can run in either
 * order.
 */
package com.evdara.feature.visits.presentation.scheduleflow;

import com.evdara.common.utils.VerifyPhoneDialog;

public final class VisitScheduleFlowActivityInjector {
    /**
     * setUtils stores the dialog in the activity's phoneVerificationDialog field.
     */
    public static void setUtils(VisitScheduleFlowActivity visitScheduleFlowActivity, VerifyPhoneDialog verifyPhoneDialog) {
        visitScheduleFlowActivity.phoneVerificationDialog = verifyPhoneDialog;
    }

    public static void setPresenter(VisitScheduleFlowActivity visitScheduleFlowActivity, VisitScheduleFlowPresenter visitScheduleFlowPresenter) {
        visitScheduleFlowActivity.presenter = visitScheduleFlowPresenter;
    }
}
