// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): mute/unmute, with no audio to act on.
package com.sinch.android.rtc;

public class AudioController {
    AudioController() {
    }

    public void mute() {
    }

    public void unmute() {
    }
}
