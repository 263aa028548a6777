package com.evdara.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

/**
 * Wraps the Credentials API and Google Sign-In for one activity. Both clients and the listener
 * start out null. So buildClient must run before requestCredentials, saveCredential, startSignIn
 * or signOut, and setListener must run before any request.
 */
public class GoogleCredentialManager {

    /**
     * These codes are matched in onActivityResult, so they must differ from every other request
     * code the host activity uses.
     */
    public static final int RC_READ = 9002;
    public static final int RC_SAVE = 9003;
    private static final int RC_SIGN_IN = 9001;

    /**
     * True while a resolution started here is pending. It blocks new resolutions and credential
     * requests until the matching result clears it.
     */
    private boolean resolving;

    private Activity activity;
    private String accountName;
    private Credential credential;

    private AuthListener listener;
    private GoogleSignInClient signInClient;
    private CredentialsClient credentialsClient;

    public GoogleCredentialManager(Activity activity) {
        this.resolving = false;
        this.activity = activity;
        this.accountName = null;
    }

    /**
     * Try to sign-in without displaying dialogs to the user.
     * <p>
     * If the silent sign-in task is already complete and successful its result is handled
     * instantly, otherwise it is handled once the task completes.
     */
    private void trySilentSignIn() {
        // A task that has already succeeded skips both showLoading and onRequestStarted. A task
        // that completed with a failure still takes the listener path, and the listener fires at
        // once.
        Task<GoogleSignInAccount> task = signInClient.silentSignIn();
        if (task.isComplete() && task.isSuccessful()) {
            // The GoogleSignInAccount is available instantly.
            handleGoogleSignIn(task);
        } else {
            // Wait for the asynchronous silent sign-in to complete.
            listener.showLoading();
            task.addOnCompleteListener(this::onSilentSignInComplete);
        }
    }

    /**
     * Handle a saved credential that was retrieved.
     *
     * @param credential Credential that can be used to sign in or pre-fill a login.
     */
    private void handleCredential(Credential credential) {
        this.credential = credential;

        Timber.d("handleCredential:" + credential.getAccountType() +
                ":" + credential.getId());

        // accountName is set before buildClient so the rebuilt sign-in client targets the stored
        // account. buildClient also replaces credentialsClient.
        if (IdentityProviders.GOOGLE.equals(credential.getAccountType())) {
            // Google account, rebuild GoogleSignInOptions
            accountName = credential.getId();
            buildClient();
            trySilentSignIn();
        } else if (credential.getPassword() != null) {
            // Login/Password pair, pre fill with id and password
            listener.onPasswordCredential(
                    credential.getId(), credential.getPassword());
        } else {
            // Email only, pre fill with id
            listener.onAccountOnlyCredential(credential.getId());
        }
    }

    /**
     * Handle a completed sign in with Google.
     *
     * @param task The completed task
     */
    private void handleGoogleSignIn(Task<GoogleSignInAccount> task) {
        Timber.d("handleGoogleSignIn:%s", task);

        // A null task counts as a failed sign-in.
        boolean result = task != null && task.isSuccessful();
        if (result) {
            // Google Sign In was successful
            GoogleSignInAccount account = task.getResult();
            Timber.i(String.format("Signed in as %s (%s)", account.getDisplayName(), account.getEmail()));

            // credential is replaced only when an ID token is present. Otherwise the earlier value
            // stays, and saveCredential would store that one.
            if (account.getIdToken() != null) {
                credential = new Credential.Builder(account.getEmail())
                        .setAccountType(IdentityProviders.GOOGLE)
                        .setName(account.getDisplayName())
                        .setProfilePictureUri(account.getPhotoUrl())
                        .build();
                Timber.i("Social login Google successful");

                listener.onGoogleAccountReady(account);
            } else {
                listener.onGoogleAccountMissingToken();
            }
        } else {
            listener.onGoogleSignInFailed();
        }
    }

    private void onSilentSignInComplete(Task<GoogleSignInAccount> task) {
        listener.onRequestStarted();
        handleGoogleSignIn(task);
    }

    /**
     * Handle the result of a credential request.
     */
    private void onCredentialRequested(Task<CredentialRequestResponse> task) {
        // onRequestStarted fires before every outcome, including the failures handled below.
        listener.onRequestStarted();

        if (task.isSuccessful()) {
            // Auto sign-in success
            handleCredential(task.getResult().getCredential());
            return;
        }

        Exception ex = task.getException();
        if (ex instanceof ResolvableApiException) {
            // Resolving the read request requires showing UI to the user.
            ResolvableApiException rae = (ResolvableApiException) ex;
            resolveException(rae, RC_READ);
        } else {
            Timber.w(ex, "request: not handling exception");
        }
    }

    private void onCredentialSaved(Task<Void> task) {
        if (task.isSuccessful()) {
            Timber.d("save:SUCCESS");
            return;
        }

        Exception e = task.getException();
        if (e instanceof ResolvableApiException) {
            // Try to resolve the save request.
            ResolvableApiException rae = (ResolvableApiException) e;
            resolveException(rae, RC_SAVE);
        } else {
            // Request has no resolution
            Timber.w(e, "save:FAILURE");
        }
    }

    /**
     * Try to resolve the given exception.
     *
     * @param exception The resolvable exception.
     * @param requestCode The request code to pass to startResolutionForResult(). This is either
     *                    RC_READ or RC_SAVE.
     */
    private void resolveException(ResolvableApiException exception, int requestCode) {
        // Only one resolution is started at a time.
        if (resolving) {
            return;
        }

        // resolving is set only after the intent has started. A failed send leaves it false, so a
        // later request can try again.
        try {
            exception.startResolutionForResult(activity, requestCode);
            resolving = true;
        } catch (IntentSender.SendIntentException exc) {
            Timber.e(exc, "Failed to send Credentials intent.");
            resolving = false;
        }
    }

    public void buildClient() {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .requestProfile();

        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }

        // Build a client for requesting Credentials.
        credentialsClient = Credentials.getClient(activity);
        // Build a client with access to the Google Sign-In API and the options specified by gso.
        signInClient  = GoogleSignIn.getClient(activity, gsoBuilder.build());
    }

    public Credential getCredential() {
        return credential;
    }

    public boolean isResolving() {
        return resolving;
    }

    /**
     * okResult is the caller's success result code. RC_SIGN_IN results never touch resolving.
     * RC_READ and RC_SAVE always clear it, whatever the outcome.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, int okResult) {
        Timber.d("onActivityResult:" + requestCode + ":" + resultCode + ":" + data);

        if (requestCode == RC_SIGN_IN) {
            // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
            handleGoogleSignIn(GoogleSignIn.getSignedInAccountFromIntent(data));
        } else if (requestCode == RC_READ) {
            resolving = false;
            if (resultCode == okResult) {
                // data is only read when the result is a success.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                handleCredential(credential);
            }
        } else if (requestCode == RC_SAVE) {
            resolving = false;
            if (resultCode == okResult) {
                Timber.w("Credential save success.");
            } else {
                Timber.w("Credential save failed.");
            }
        }
    }

    public void requestCredentials() {
        // Skipped while a resolution is pending, so a second one is not stacked on top of it.
        if (resolving) {
            return;
        }

        CredentialRequest.Builder builder = new CredentialRequest.Builder()
                // Supported account types: Google accounts
                .setAccountTypes(IdentityProviders.GOOGLE)
                // Email/password combinations are supported too
                .setPasswordLoginSupported(true);

        listener.showLoading();
        credentialsClient.request(builder.build())
                .addOnCompleteListener(this::onCredentialRequested);
    }

    public void saveCredential() {
        // A null credential is logged and skipped. A failed save may start a resolution under
        // RC_SAVE.
        if (credential != null) {
            credentialsClient.save(credential).addOnCompleteListener(this::onCredentialSaved);
        } else {
            Timber.w("Ignoring null credential.");
        }
    }

    /**
     * Lets the host carry resolving and credential across activity recreation, together with
     * isResolving and getCredential, so a pending resolution is not started twice.
     */
    public void restoreState(boolean resolving, Credential credential) {
        this.resolving = resolving;
        this.credential = credential;
    }

    public void setListener(AuthListener listener) {
        this.listener = listener;
    }

    public void startSignIn() {
        Intent signInIntent = signInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Sign out of the current account.
     */
    public void signOut() {
        // Both calls below are needed, so that neither credential auto sign-in nor silent Google
        // sign-in picks the account up again.
        Timber.i("Sign out");

        // Disable credentials auto sign in
        credentialsClient.disableAutoSignIn();
        // Disable Google silent sign in cache data
        signInClient.signOut();
    }

    public interface AuthListener {
        void showLoading();

        void onPasswordCredential(String id, String password);

        void onAccountOnlyCredential(String id);

        void onRequestStarted();

        void onGoogleSignInFailed();

        void onGoogleAccountMissingToken();

        void onGoogleAccountReady(GoogleSignInAccount googleSignInAccount);
    }
}
