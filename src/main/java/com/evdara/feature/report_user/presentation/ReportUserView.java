package com.evdara.feature.report_user.presentation;

import com.evdara.presentation.base.BaseView;

/**
 * The report-user screen as its presenter sees it: the submit button, and the two ways the screen
 * ends (report sent, user already reported).
 */
public interface ReportUserView extends BaseView {

    void enableReportButton();

    void disableReportButton();

    void showAlreadyReported(String alreadyReportedMessage);

    void showReportDone();
}
