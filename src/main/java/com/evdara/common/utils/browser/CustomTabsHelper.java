package com.evdara.common.utils.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Opens web pages in a custom tab. While a screen is started (register in onStart, unregister in
 * onStop) it keeps the browser's custom tabs service bound and warmed up, so a tab opens quickly;
 * without a custom tabs browser the page opens with a plain ACTION_VIEW.
 */
public class CustomTabsHelper {

    private CustomTabsServiceConnection connection;
    private Activity boundTo;

    public static CustomTabsIntent.Builder createIntentBuilder() {
        return new CustomTabsIntent.Builder();
    }

    public static void openUrl(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        if (CustomTabsClient.getPackageName(activity, null) != null) {
            customTabsIntent.launchUrl(activity, uri);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ignored) {
                // No browser at all: nothing to open the page with.
            }
        }
    }

    public void register(Activity activity) {
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null || connection != null) {
            return;
        }
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                client.warmup(0L);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                connection = null;
            }
        };
        boundTo = activity;
        if (!CustomTabsClient.bindCustomTabsService(activity, packageName, connection)) {
            connection = null;
            boundTo = null;
        }
    }

    public void unregister(Activity activity) {
        if (connection != null && boundTo == activity) {
            activity.unbindService(connection);
            connection = null;
            boundTo = null;
        }
    }
}
