// Stand-in for com.google.android.gms:play-services-auth (not served): silent sign-in fails (not available); sign-out has nothing to undo.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return Tasks.forException(GoogleSignIn.notAvailable());
    }

    /** An intent no installed app answers here; any result it gets back gives a failed sign-in. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
