// Stand-in for com.devbrackets.android:exomedia (not served): a plain view that plays nothing.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Holds the video Uri and shows the controls set on it over its area, but has no player: no video
 * is ever prepared, so the prepared listener is kept and never called. release() drops the Uri.
 */
public class VideoView extends RelativeLayout {

    private VideoControls controls;
    private Uri videoUri;
    private OnPreparedListener onPreparedListener;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setControls(VideoControls controls) {
        if (this.controls != null) {
            removeView(this.controls);
        }
        this.controls = controls;
        if (controls != null) {
            addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoURI(Uri uri) {
        this.videoUri = uri;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    /**
     * With no player there is nothing to start.
     */
    public void start() {
    }

    public void release() {
        videoUri = null;
    }
}
