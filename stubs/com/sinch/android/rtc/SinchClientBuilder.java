// Stand-in for com.sinch.android.rtc:sinch-android-rtc (not served): builds a SinchClient (settings are kept, no server is contacted).
package com.sinch.android.rtc;

import android.content.Context;

public final class SinchClientBuilder {
    private Context context;
    private String userId;

    SinchClientBuilder() {
    }

    public SinchClientBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SinchClientBuilder userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * The key, like the host below, is thrown away and never checked.
     */
    public SinchClientBuilder applicationKey(String applicationKey) {
        return this;
    }

    public SinchClientBuilder environmentHost(String environmentHost) {
        return this;
    }

    public SinchClient build() {
        return new SinchClient(context, userId);
    }
}
