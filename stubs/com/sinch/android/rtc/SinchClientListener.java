// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): client lifecycle callbacks.
package com.sinch.android.rtc;

public interface SinchClientListener {
    void onClientStarted(SinchClient client);

    void onClientStopped(SinchClient client);

    void onClientFailed(SinchClient client, SinchError error);

    void onRegistrationCredentialsRequired(SinchClient client, ClientRegistration clientRegistration);

    void onLogMessage(int level, String area, String message);
}
