// Stand-in for com.google.android.gms:play-services-auth (not served): Smart Lock is not available; request and save fail (no resolution), disabling auto sign-in succeeds.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CredentialsClient {
    CredentialsClient() {
    }

    public Task<CredentialRequestResponse> request(CredentialRequest request) {
        return Tasks.forException(notAvailable());
    }

    public Task<Void> save(Credential credential) {
        return Tasks.forException(notAvailable());
    }

    public Task<Void> disableAutoSignIn() {
        return Tasks.forResult(null);
    }

    private static ApiException notAvailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Smart Lock for Passwords is not available"));
    }
}
