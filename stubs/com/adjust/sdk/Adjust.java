// Stand-in for com.adjust.sdk:adjust-android (not served): attribution calls accepted and dropped.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

public final class Adjust {
    private Adjust() {
    }

    public static void appWillOpenUrl(Uri url) {
    }

    public static void appWillOpenUrl(Uri url, Context context) {
    }

    public static void setPushToken(String token) {
    }

    public static void setPushToken(String token, Context context) {
    }
}
