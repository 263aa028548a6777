/*
 * Assigns a presenter and a PermissionResultsParser straight onto a VideoCallActivity's fields.
 * Until these calls run, those fields keep whatever value they held before.
 */
package com.evdara.feature.video_call.presentation;

import com.evdara.presentation.factory.PermissionResultsParser;

public final class VideoCallActivityInjector {
    public static void setPresenter(VideoCallActivity videoCallActivity, VideoCallPresenter videoCallPresenter) {
        videoCallActivity.presenter = videoCallPresenter;
    }

    /**
     * Stores the parser into the activity's permissionResultsMapper field.
     */
    public static void setNavigator(VideoCallActivity videoCallActivity, PermissionResultsParser permissionResultsParser) {
        videoCallActivity.permissionResultsMapper = permissionResultsParser;
    }
}
