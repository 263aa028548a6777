/*
 * Opens a URL as a Trusted Web Activity through TwaLauncher, with the toolbar tinted from a color
 * resource. onMessage reuses onItemChosen with the white color.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.core.content.ContextCompat;

import com.google.androidbrowserhelper.trusted.TwaLauncher;

import es.inmovens.badi.R;

public class CustomTabsLinkOpener implements ItemCallback {

    private final Activity activity;

    public CustomTabsLinkOpener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets two extras on the custom tabs intent taken from the builder: title visibility flag 1,
     * and URL-bar hiding turned off.
     */
    private void configureTabIntent(TrustedWebActivityIntentBuilder builder) {
        Intent tabIntent = builder.buildCustomTabsIntent().intent;
        tabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        tabIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
    }

    @Override
    public void onItemChosen(int resColor, String url) {

        Uri uri = Uri.parse(url);
        // resColor is a color resource id, resolved here to an ARGB value; an id that does not
        // exist throws Resources.NotFoundException.
        int colorPrimary = ContextCompat.getColor(activity, resColor);

        TrustedWebActivityIntentBuilder builder = new TrustedWebActivityIntentBuilder(uri).setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(colorPrimary)
                .build());
        configureTabIntent(builder);

        new TwaLauncher(activity).launch(builder, null, null);

    }

    @Override
    public void onMessage(String url) {
        onItemChosen(R.color.white, url);
    }
}
