// Stand-in for com.google.androidbrowserhelper:androidbrowserhelper (not served): opens the URL with a plain ACTION_VIEW intent.
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

/**
 * launch starts ACTION_VIEW for the builder's URL (a new task when the context is no activity),
 * with no Trusted Web Activity session and no splash screen, then runs the completion callback.
 */
public class TwaLauncher {

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder twaBuilder, SplashScreenStrategy splashScreenStrategy,
                       Runnable completionCallback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, twaBuilder.getUri());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (completionCallback != null) {
            completionCallback.run();
        }
    }
}
