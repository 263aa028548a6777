/*
 * Calls the view makes on the presenter: pick one of four report reasons, set the room id and send
 * the report.
 */
package com.evdara.feature.report_room.presentation;

import com.evdara.presentation.base.PresenterLifecycle;

public interface ReportRoomPresenter extends PresenterLifecycle<ReportRoomView> {

    void selectShortTermLet();

    void reportRoom();

    void selectFakeRoom();

    void setRoomId(int roomId);

    void selectExplicitContent();

    void selectDuplicated();
}
