/*
 * Wraps the grant codes of one permission request. It counts as all granted when the array is
 * non-empty and the codes sum to PERMISSION_GRANTED (0). Denied is -1, so any denial makes the sum
 * negative.
 */
package com.evdara.presentation.factory

import android.content.pm.PackageManager

data class PermissionResult(
    private val grantResults: IntArray
) {
    fun isAllGranted(): Boolean {
        return grantResults.isNotEmpty() && grantResults.sum() == PackageManager.PERMISSION_GRANTED
    }
}
