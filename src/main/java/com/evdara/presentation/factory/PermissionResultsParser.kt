/*
 * Turns the parallel arrays from a permission-result callback into PermissionResults. Keys carry
 * request code 0. A repeated name keeps its last result, and grantResults must be at least as long
 * as permissions or indexing throws.
 */
package com.evdara.presentation.factory

class PermissionResultsParser {

    fun toPermissionResults(
        permissions: Array<String>,
        grantResults: IntArray
    ): PermissionResults {

        val permissionsAndResults = HashMap<Permission, Int>()
        permissions.forEachIndexed { index, permission ->
            val result = grantResults[index]
            permissionsAndResults[Permission(name = permission)] = result
        }

        return PermissionResults(permissionsAndResults)
    }

}
