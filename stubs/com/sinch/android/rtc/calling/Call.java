// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): a call that never connects; each listener added gets onCallEnded (FAILURE, no peer) on the main thread.
package com.sinch.android.rtc.calling;

import android.os.Handler;

import com.sinch.android.rtc.SinchError;

public class Call {
    private final Handler handler;
    private final CallDetails details = new CallDetails(new SinchError() {
        @Override
        public String getMessage() {
            return "No peer: video calls are not available in this build";
        }
    }, CallEndCause.FAILURE);

    Call(Handler handler) {
        this.handler = handler;
    }

    public CallDetails getDetails() {
        return details;
    }

    public void addCallListener(final CallListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCallEnded(Call.this);
            }
        });
    }

    public void answer() {
    }

    public void hangup() {
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }
}
