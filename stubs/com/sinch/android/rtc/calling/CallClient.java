// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): places calls that end failed; no incoming calls ever arrive.
package com.sinch.android.rtc.calling;

import android.os.Handler;

public class CallClient {
    private final Handler handler;

    public CallClient(Handler handler) {
        this.handler = handler;
    }

    public void addCallClientListener(CallClientListener listener) {
    }

    public Call callUserVideo(String userId) {
        return new Call(handler);
    }
}
