// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): push pair type named in a call listener signature.
package com.sinch.android.rtc;

public interface PushPair {
}
