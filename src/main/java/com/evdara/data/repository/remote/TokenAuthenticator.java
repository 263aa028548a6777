/*
 * OkHttp Authenticator that reacts to an authentication challenge by reading the error body of the
 * failed response. When the parsed error marks the token invalid and no refresh token is stored,
 * it clears the stored credentials and opens login. When a refresh token is stored, it asks the
 * service for new credentials, saves the session and retries the original request with a new
 * Authorization header. The method is synchronized, so concurrent challenges on one instance run
 * one at a time and share the accessToken field. Any other error returns null, which tells OkHttp
 * not to retry.
 */
package com.evdara.data.repository.remote;

import android.content.Context;

import com.evdara.BadiApplication;
import com.evdara.common.utils.BearerAuth;
import com.evdara.model.RoomSettings;
import com.evdara.data.remote.entity.CredentialsRemote;
import com.evdara.data.remote.entity.NetworkErrorRemote;
import com.evdara.data.remote.entity.RefreshTokenRequest;
import com.evdara.data.remote.mapper.CredentialsMapper;
import com.evdara.data.remote.mapper.NetworkErrorMapper;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.exception.NetworkError;
import com.evdara.analytics.tracking.JsonMapper;
import com.evdara.presentation.navigation.Navigator;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import okhttp3.Authenticator;

import okio.BufferedSource;

import java.nio.charset.Charset;

public class TokenAuthenticator implements Authenticator {

    private final Context context;
    private final JsonMapper jsonMapper;
    /**
     * Written by authenticate and by the refresh callbacks.
     */
    private String accessToken;

    public TokenAuthenticator(Context context, JsonMapper jsonMapper) {
        this.context = context;
        this.jsonMapper = jsonMapper;
    }

    /**
     * These fields are set through TokenAuthenticatorInjector at the start of each call to authenticate, not
     * by the constructor. They stay null before the first call.
     */
    BadiApiService service;
    NetworkErrorMapper errorMapper;
    Navigator navigator;
    AppPreferences sessionStore;
    UserRepository credentialsStore;

    @Override
    public synchronized okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) throws java.io.IOException {
        ((BadiApplication) context.getApplicationContext())
                .getAppComponent()
                .injectTokenAuthenticator(this);

        // The whole body is read and parsed before any branch, so every challenge costs one JSON
        // parse.
        NetworkError networkError = parseError(
           readResponseBody(response)
        );

        if (networkError.isInvalidToken()) {
            if(sessionStore.getRefreshToken() == null ) {
                // Clean credentials and go to login
                credentialsStore.clear();
                navigator.openLogin();
                return null;
            } else {
                // Cleared first so the check below reflects only this refresh attempt, not a token
                // from an earlier challenge.
                accessToken = null;

                // subscribe does not wait for the result. accessToken below is non-null only if
                // onSuccess has already run by the time subscribe returns.
                refreshAccessToken().subscribe(new DisposableSingleObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        accessToken = null;
                    }

                    @Override
                    public void onSuccess(String value) {
                        // BearerAuth.bearer formats the new token the same way HeadersInterceptor
                        // does, so the retry header matches normal requests.
                        accessToken = BearerAuth.bearer(value);
                    }
                });

                if (accessToken == null) {
                    credentialsStore.clear();
                    navigator.openLogin();
                    return null;
                } else {
                    // header() replaces the old Authorization value on a copy of the failed
                    // request, and OkHttp sends that copy.
                    return response.request()
                                        .newBuilder()
                                        .header("Authorization", accessToken)
                                        .build();
                }
            }
        }
        return null;
    }

    private String readResponseBody(okhttp3.Response response) throws java.io.IOException {
        BufferedSource bufferedSource = response
                                .body()
                                .source();

        // Buffers the whole body so the string below holds all of it.
        bufferedSource.request(Long.MAX_VALUE);

        // Reading from a clone of the buffer leaves the body's own bytes in place for any later
        // reader of the response.
        return bufferedSource
                        .getBuffer()
                        .clone()
                        .readString(Charset.forName("UTF-8"));
    }

    private NetworkError parseError(String body) {
        // fromJson yields the remote entity, and errorMapper turns it into the NetworkError that
        // authenticate checks.
        NetworkErrorRemote remote = jsonMapper.fromJson(body, NetworkErrorRemote.class);
        return errorMapper.map(remote);
    }

    private Single<String> refreshAccessToken() {
        // Sends the stored refresh token together with the grant type string refresh_token.
        final RefreshTokenRequest request = new RefreshTokenRequest(sessionStore.getRefreshToken(), "refresh_token");
        return service.refreshToken(request).map(this::saveCredentials);
    }

    /**
     * Converts the response with CredentialsMapper, stores it with saveSession before the Single
     * emits, and emits getName(), which onSuccess treats as the new access token.
     */
    private String saveCredentials(final CredentialsRemote credentialsRemote) {
        final RoomSettings roomSettings = CredentialsMapper.map(credentialsRemote);
        sessionStore.saveSession(roomSettings);
        return roomSettings.getName();
    }
}
