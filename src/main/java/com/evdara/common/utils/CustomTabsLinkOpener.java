package com.evdara.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import c.c.b.a;
import c.c.c.g_2;
import c.h.e.b_2;

import d.d.b.a.h_2;

import es.inmovens.badi.R;

/**
 * Opens links in a custom tab whose toolbar takes the given color resource.
 */
public class CustomTabsLinkOpener implements ItemCallback {

    private final Activity activity;

    public CustomTabsLinkOpener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Changes the intent held by the builder, so it must run before the tab is launched.
     */
    private void configureTabIntent(g_2 builder) {
        Intent tabIntent = builder.b().a;
        tabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        tabIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
    }

    @Override
    public void onItemChosen(int resColor, String url) {

        Uri uri = Uri.parse(url);
        int colorPrimary = b_2.getColor(activity, resColor);

        g_2 builder = new g_2(uri).d(new a.a_2()
                .b(colorPrimary)
                .a());
        configureTabIntent(builder);

        new h_2(activity).m(builder, null, null);

    }

    @Override
    public void onMessage(String url) {
        // Messages open with a white toolbar.
        onItemChosen(R.color.white, url);
    }
}
