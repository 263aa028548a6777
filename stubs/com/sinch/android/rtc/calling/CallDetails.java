// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): details of a call (duration, error, end cause).
package com.sinch.android.rtc.calling;

import com.sinch.android.rtc.SinchError;

public class CallDetails {
    private final SinchError error;
    private final CallEndCause endCause;

    CallDetails(SinchError error, CallEndCause endCause) {
        this.error = error;
        this.endCause = endCause;
    }

    public int getDuration() {
        return 0;
    }

    public SinchError getError() {
        return error;
    }

    public CallEndCause getEndCause() {
        return endCause;
    }
}
