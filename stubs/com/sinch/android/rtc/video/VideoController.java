// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): local and remote video views are blank views; camera switching does nothing.
package com.sinch.android.rtc.video;

import android.content.Context;
import android.view.View;

public class VideoController {
    private final Context context;
    private View localView;
    private View remoteView;

    public VideoController(Context context) {
        this.context = context;
    }

    public void toggleCaptureDevicePosition() {
    }

    public View getLocalView() {
        if (localView == null) {
            localView = new View(context);
        }
        return localView;
    }

    public View getRemoteView() {
        if (remoteView == null) {
            remoteView = new View(context);
        }
        return remoteView;
    }
}
