/*
 * Opens the system dialer prefilled with a number using ACTION_DIAL, which shows the number
 * without placing a call.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PhoneDialer {

    private final Activity activity;

    public PhoneDialer(Activity activity) {
        this.activity = activity;
    }

    private boolean canResolve(Intent intent) {
        return activity != null && intent.resolveActivity(activity.getPackageManager()) != null;
    }

    private static final String fragment = null;

    public void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, fragment));
        // Nothing happens when the activity is null or no app handles the tel: intent.
        if (canResolve(intent)) {
            activity.startActivity(intent);
        }
    }

}
