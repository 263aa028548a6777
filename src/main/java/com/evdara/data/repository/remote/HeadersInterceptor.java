/*
 * OkHttp interceptor that rewrites each outgoing request before passing it on. At the start of
 * every intercept call it asks the application component to inject translationStore, which
 * supplies the access token and the search tracking values. A request carrying the No-Headers
 * marker goes out with only that marker removed. Any other request gets a bearer Authorization
 * header unless it carries No-Authentication, then the language, device and, for single-room GET
 * requests, tracking headers, in that order. The device headers read connectivity, notification
 * and location permission state from the stored Context on every request.
 */
package com.evdara.data.repository.remote;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.evdara.BadiApplication;
import com.evdara.common.utils.BearerAuth;
import com.evdara.domain.preferences.AppPreferences;

import okhttp3.Interceptor;

import java.util.Locale;

public class HeadersInterceptor implements Interceptor {

    /**
     * Used for getApplicationContext, getSystemService and the permission and notification checks,
     * and it is also the route to the application component in intercept.
     */
    private Context context;
    /**
     * Set by InterceptorInjector at the start of every call to intercept; null before the first.
     */
    AppPreferences translationStore;

    public HeadersInterceptor(Context context) {
        this.context = context;
    }

    /**
     * header() replaces any Accept-Language value the caller already set rather than adding a
     * second one.
     */
    private okhttp3.Request addLanguageHeader(okhttp3.Request request) {
        return request.newBuilder()
                        .header("Accept-Language", languageTag())
                        .build();
    }

    /**
     * Every value is read fresh for each request, so a change in connectivity or permissions shows
     * up on the next call. The language value is the same tag sent as Accept-Language.
     */
    private okhttp3.Request addDeviceHeaders(okhttp3.Request request) {
        return request
                    .newBuilder()
                    .header("Badi-App-Version", "5.130.8")
                    .header("Badi-Os-Version", Build.VERSION.RELEASE)
                    .header("Badi-Platform", "android")
                    .header("Badi-Device-Model", Build.BRAND + " " + Build.MODEL)
                    .header("Badi-Language", languageTag())
                    .header("Badi-Connection", connectionType())
                    .header("Badi-Push-Enabled", pushState())
                    .header("Badi-Location-Enabled", locationPermissionState())
                    .build();
    }

    private okhttp3.Request addSearchTrackingHeaders(okhttp3.Request request) {
        // Only applies when method() is "GET" and url().encodedPath() is exactly /v1/rooms/ followed by digits,
        // e.g. /v1/rooms/42. matches() needs the whole string to fit, so /v1/rooms/42/photos gets
        // no tracking headers.
        return request.url().encodedPath().matches("/v1/rooms/\\d+$") && request.method().equals("GET") ?
                    request
                    .newBuilder()
                    .header("search-source", translationStore.getSearchSource())
                    .header("room-view-source", translationStore.getRoomViewSource())
                    .header("map-usage", translationStore.getMapUsage())
                    .header("search-sorting", translationStore.getSearchSorting())
                    .header("search-source-screen", translationStore.getSearchSourceScreen())
                    .build() :
                    request;
    }

    /**
     * Returns "wifi" or "data" only for a network that is connected or connecting. Any other
     * network type, and no network at all, both give the literal string "null".
     */
    private String connectionType() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null
                              && activeNetwork.isConnectedOrConnecting();

        // isConnected is checked first, so getType is never called on a null activeNetwork.
        boolean isWiFi = isConnected && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;

        boolean isDataConnectionActive = isConnected && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;

        if (isWiFi) {
            return "wifi";
        } else if (isDataConnectionActive) {
            return "data";
        } else {
            return "null";
        }
    }

    private String locationPermissionState() {
        int hasLocationPermission = androidx.core.content.ContextCompat.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION);

        // Denied permission yields "1" and granted permission yields "2".
        return hasLocationPermission != PackageManager.PERMISSION_GRANTED ? "1" : "2";
    }

    private String pushState() {
        boolean isNotificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // "1" when areNotificationsEnabled() is true, "2" otherwise. Here "1" marks the true case, unlike
        // the location header.
        return isNotificationEnabled ? "1" : "2";
    }

    /**
     * Built from the default Locale at call time. For example, Spanish in Spain gives es-ES, while
     * a locale with no country leaves a trailing dash, as in es-.
     */
    private String languageTag() {
        return Locale.getDefault().getLanguage()
                    + "-" + Locale.getDefault().getCountry();
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        ((BadiApplication) context.getApplicationContext())
                .getAppComponent()
                .injectHeadersInterceptor(this);

        // Requests are immutable, so each step below builds a new Request and original itself is
        // never changed.
        okhttp3.Request original = chain.request();

        // Request customization: add request headers
        okhttp3.Request requestWithHeaders;

        // The No-Headers marker turns off every added header, authorization included, and is
        // stripped so it does not reach the server.
        if (original.header("No-Headers") == null) {
            okhttp3.Request requestWithAuthorization;

            // No-Authentication only skips the Authorization header. Unlike No-Headers, it is left
            // on the request.
            if (original.header("No-Authentication") == null) {
                String authHeader = BearerAuth.bearer(translationStore.getAccessToken());

                requestWithAuthorization = original.newBuilder()
                                            .header("Authorization", authHeader)
                                            .build();
            } else {
                requestWithAuthorization = original;
            }

            // Applied innermost first: language, then device, then tracking. Because header()
            // replaces values, a later step would win if two steps set the same name.
            requestWithHeaders = addSearchTrackingHeaders(
                    addDeviceHeaders(
                                addLanguageHeader(
                                        requestWithAuthorization
                                )
                    )
            );
        } else {
            requestWithHeaders = original
                    .newBuilder()
                    .removeHeader("No-Headers")
                    .build();
        }

        return chain.proceed(requestWithHeaders);
    }
}
