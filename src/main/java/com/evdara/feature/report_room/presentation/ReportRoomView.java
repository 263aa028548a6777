/*
 * Callbacks the report presenter drives: turn the report button on or off, or close the screen
 * with a message.
 */
package com.evdara.feature.report_room.presentation;

import com.evdara.presentation.base.BaseView;

public interface ReportRoomView extends BaseView {

    void enableReportButton();

    void disableReportButton();

    void showAlreadyReported(String alreadyReportedMessage);

    void showReportDone();
}
