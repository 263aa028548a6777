// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): why a call ended.
package com.sinch.android.rtc.calling;

public enum CallEndCause {
    NONE,
    DENIED,
    NO_ANSWER,
    FAILURE,
    HUNG_UP,
    CANCELED,
    TIMEOUT
}
