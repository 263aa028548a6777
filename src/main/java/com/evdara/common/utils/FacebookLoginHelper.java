/*
 * Wraps the Facebook login flow: the constructor registers a callback on the shared LoginManager
 * that forwards success, cancel and error to a LoginListener. logIn starts a login asking for
 * public_profile and email, and the host must pass activity results to getCallbackManager() for
 * the callback to fire.
 */
package com.evdara.common.utils;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

public class FacebookLoginHelper {


    public interface LoginListener {
        void onSuccess(LoginResult loginResult);
        void onCancel();
        void onError(FacebookException error);
    }

    /**
     * Must be set with setListener before a login result arrives, since the callback calls it
     * without a null check.
     */
    private LoginListener listener;
    private CallbackManager callbackManager;
    private Activity activity;

    private static final List<String> READ_PERMISSIONS = Arrays.asList("public_profile", "email");

    public FacebookLoginHelper(Activity activity) {
        this.activity = activity;
        this.callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, createCallback());
    }

    private FacebookCallback<LoginResult> createCallback() {
        return new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                listener.onSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                listener.onError(error);
            }
        };
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void logIn() {
        LoginManager.getInstance().logInWithReadPermissions(activity, READ_PERMISSIONS);
    }

    public void logOut() {
        // With no current token there is nothing to revoke, so the call returns without logging
        // out.
        if(AccessToken.getCurrentAccessToken() == null) {
            return;
        }

        // Deletes the app's granted permissions through the Graph API, then logs out locally in
        // the response callback whether or not the request succeeded.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                response -> LoginManager.getInstance().logOut()
        ).executeAsync();
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }
}
