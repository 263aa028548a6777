/*
 * Answers whether a permission was granted. Lookup matches by name only, so the request code in
 * the key is ignored; an empty map gives false.
 */
package com.evdara.presentation.factory

import android.content.pm.PackageManager

data class PermissionResults(
    private val permissionsAndResults: Map<Permission, Int> = emptyMap()
) {

    fun hasGrantedPermission(permission: Permission): Boolean {
        return permissionsAndResults.filterKeys { it.name == permission.name }
            .filterValues { it == PackageManager.PERMISSION_GRANTED }
            .isNotEmpty()
    }
}
