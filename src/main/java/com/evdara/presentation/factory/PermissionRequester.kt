/*
 * Wraps one Activity to check, explain and request runtime permissions through the AndroidX compat
 * helpers. A single request reuses the permission's own request code. A batch request takes a code
 * from the caller and ignores the code of each permission. The outcome arrives in the activity's
 * permission-result callback, not here.
 */
package com.evdara.presentation.factory

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionRequester(private val activity: Activity) {

    fun isGranted(permission: Permission): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission.name) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowRationale(permission: Permission): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.name)
    }

    fun request(permission: Permission) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(permission.name), permission.requestCode
        )
    }

    fun requestAll(requestCode: Int, vararg permissions: Permission) {
        // Only names are sent, so any request codes inside the Permission values play no part in a
        // batch.
        val permissionNames = permissions.map { it.name }
        ActivityCompat.requestPermissions(activity, permissionNames.toTypedArray(), requestCode)
    }

}
