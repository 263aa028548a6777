/*
 * Reads the device model and OS release from Build; the app version code and name are fixed
 * literals.
 */
package com.evdara.domain.preferences;

import android.os.Build;

public class DeviceInfo {

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getAppVersionCode() {
        return 487;
    }

    public String getAppVersionName() {
        return "5.130.8";
    }
}
