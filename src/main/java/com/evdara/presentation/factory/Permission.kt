/*
 * Pairs an Android permission name with a request code, which defaults to 0.
 */
package com.evdara.presentation.factory

data class Permission(
    val name: String,
    val requestCode: Int = 0
) {
    companion object
}
