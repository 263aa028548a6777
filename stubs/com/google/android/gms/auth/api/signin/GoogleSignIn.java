// Stand-in for com.google.android.gms:play-services-auth (not served): Google sign-in is not available; every sign-in task fails.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * Always fails here; the public method yields the signed-in account from a successful result
     * intent.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(notAvailable());
    }

    static ApiException notAvailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google sign-in is not available"));
    }
}
