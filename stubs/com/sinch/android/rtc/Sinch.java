// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): entry point; the clients it builds have no peer.
package com.sinch.android.rtc;

public final class Sinch {
    private Sinch() {
    }

    public static SinchClientBuilder getSinchClientBuilder() {
        return new SinchClientBuilder();
    }
}
