// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): an error (the member the app reads).
package com.sinch.android.rtc;

public interface SinchError {
    String getMessage();
}
