/*
 * Contract for reacting to a fragment or activity being attached, and for turning an activity
 * result into a string through StringResultCallback.
 */
package com.evdara.common.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface ActivityResultHandler {
    void onFragmentAttached(Fragment fragment);

    void onActivityAttached(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, StringResultCallback callback);
}
