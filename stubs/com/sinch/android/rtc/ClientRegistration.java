// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): registration callback handed to the app (never asked for here).
package com.sinch.android.rtc;

public interface ClientRegistration {
    void register(String signature, long sequence);
}
