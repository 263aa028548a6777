// Stand-in for the Facebook SDK (sign-in service, no app id here): Facebook sign-in is not available.
package com.facebook;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** No Facebook screen is ever started, so no result belongs to Facebook. */
    public static boolean isFacebookRequestCode(int requestCode) {
        return false;
    }
}
