// Stand-in for com.devbrackets.android:exomedia (not served): told when a video is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
