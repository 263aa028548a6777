// Stand-in for com.google.android.gms:play-services-auth (not served): hands out the Smart Lock client (not available).
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;

public final class Credentials {
    private Credentials() {
    }

    public static CredentialsClient getClient(Activity activity) {
        return new CredentialsClient();
    }
}
