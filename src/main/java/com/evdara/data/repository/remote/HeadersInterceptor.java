package com.evdara.data.repository.remote;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.app.l_2;

import com.evdara.BadiApplication;
import com.evdara.common.utils.BearerAuth;
import com.evdara.domain.preferences.AppPreferences;

import i.x;

import java.util.Locale;

/**
 * Adds authorization, language, device and search-tracking headers to each request, unless the
 * request carries No-Headers.
 */
public class HeadersInterceptor implements x {

    private Context context;
    /**
     * Set by InterceptorInjector at the start of every call to a; null before the first.
     */
    AppPreferences translationStore;

    public HeadersInterceptor(Context context) {
        this.context = context;
    }

    private i.c0 addLanguageHeader(i.c0 request) {
        return request.h()
                        .c("Accept-Language", languageTag())
                        .a();
    }

    private i.c0 addDeviceHeaders(i.c0 request) {
        return request
                    .h()
                    .c("Badi-App-Version", "5.130.8")
                    .c("Badi-Os-Version", Build.VERSION.RELEASE)
                    .c("Badi-Platform", "android")
                    .c("Badi-Device-Model", Build.BRAND + " " + Build.MODEL)
                    .c("Badi-Language", languageTag())
                    .c("Badi-Connection", connectionType())
                    .c("Badi-Push-Enabled", pushState())
                    .c("Badi-Location-Enabled", locationPermissionState())
                    .a();
    }

    private i.c0 addSearchTrackingHeaders(i.c0 request) {
        // Only applies when g() is "GET" and j().d() is exactly /v1/rooms/ followed by digits,
        // e.g. /v1/rooms/42. matches() needs the whole string to fit, so /v1/rooms/42/photos gets
        // no tracking headers.
        return request.j().d().matches("/v1/rooms/\\d+$") && request.g().equals("GET") ?
                    request
                    .h()
                    .c("search-source", translationStore.getSearchSource())
                    .c("room-view-source", translationStore.getRoomViewSource())
                    .c("map-usage", translationStore.getMapUsage())
                    .c("search-sorting", translationStore.getSearchSorting())
                    .c("search-source-screen", translationStore.getSearchSourceScreen())
                    .a() :
                    request;
    }

    private String connectionType() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null
                              && activeNetwork.isConnectedOrConnecting();

        // Only Wi-Fi and mobile are told apart. Any other type, or no connection, sends the
        // literal string "null".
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
        int hasLocationPermission = c.h.e.b_2.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION);

        // "1" means fine location is not granted; "2" means it is.
        return hasLocationPermission != PackageManager.PERMISSION_GRANTED ? "1" : "2";
    }

    private String pushState() {
        boolean isNotificationEnabled = l_2.b(context).a();
        // "1" when l_2.b(context).a() is true, "2" otherwise. Here "1" marks the true case, unlike
        // the location header.
        return isNotificationEnabled ? "1" : "2";
    }

    private String languageTag() {
        // Language and country of the default locale joined by a dash, e.g. "es-ES". With no
        // country set, the tag ends in a bare dash, e.g. "en-".
        return Locale.getDefault().getLanguage()
                    + "-" + Locale.getDefault().getCountry();
    }

    @Override
    public i.e0 a(x.a chain) {
        ((BadiApplication) context.getApplicationContext())
                .getAppComponent()
                .injectHeadersInterceptor(this);

        i.c0 original = chain.a();

        // Request customization: add request headers
        i.c0 requestWithHeaders;

        // A request marked No-Headers skips every header added below.
        if (original.d("No-Headers") == null) {
            i.c0 requestWithAuthorization;

            // No-Authentication drops only the Authorization header; the language, device and
            // tracking headers are still added.
            if (original.d("No-Authentication") == null) {
                String authHeader = BearerAuth.bearer(translationStore.getAccessToken());

                requestWithAuthorization = original.h()
                                            .c("Authorization", authHeader)
                                            .a();
            } else {
                requestWithAuthorization = original;
            }

            // Applied in order: language, then device headers, then tracking. Each step builds on
            // the request returned by the step before.
            requestWithHeaders = addSearchTrackingHeaders(
                    addDeviceHeaders(
                                addLanguageHeader(
                                        requestWithAuthorization
                                )
                    )
            );
        } else {
            requestWithHeaders = original
                    .h()
                    .f("No-Headers")
                    .a();
        }

        return chain.b(requestWithHeaders);
    }
}
