/*
 * Reads the device brand, model, Android release and API level from Build on each access.
 */
package com.evdara.common.utils

import android.os.Build

class DeviceInfo {

    private val sdkInt: Int get() = Build.VERSION.SDK_INT

    val brand: String get() = Build.BRAND

    val model: String get() = Build.MODEL

    val release: String get() = Build.VERSION.RELEASE

    val isOreoOrLater: Boolean get() = sdkInt >= Build.VERSION_CODES.O

}
