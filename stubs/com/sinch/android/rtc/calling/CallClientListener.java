// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): incoming call callback (never called here).
package com.sinch.android.rtc.calling;

public interface CallClientListener {
    void onIncomingCall(CallClient callClient, Call call);
}
