/*
 * Reports whether the device runs API level 23 (Marshmallow) or newer.
 */
package com.evdara.common.utils;

import android.os.Build;

public class BuildVersionChecker {

    public boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
