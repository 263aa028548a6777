// Stand-in for com.devbrackets.android:exomedia (not served): the base of the playback controls overlay.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.widget.RelativeLayout;

/** An empty overlay layout: with no player there is nothing to control. */
public abstract class VideoControls extends RelativeLayout {

    public VideoControls(Context context) {
        super(context);
    }
}
