package com.evdara.feature.report_room.presentation;

@SuppressWarnings("unused")
public final class ReportRoomActivityInjector {
    public ReportRoomActivityInjector() {
    }

    /**
     * Writes reportRoomPresenter directly, so that field must stay visible to this package.
     */
    public static void setPresenter(ReportRoomActivity instance, ReportRoomPresenter presenter) {
        instance.reportRoomPresenter = presenter;
    }
}
