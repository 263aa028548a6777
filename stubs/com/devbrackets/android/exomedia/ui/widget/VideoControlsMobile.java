// Stand-in for com.devbrackets.android:exomedia (not served): the touch-screen playback controls, an empty overlay.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;

public class VideoControlsMobile extends VideoControls {

    public VideoControlsMobile(Context context) {
        super(context);
    }
}
