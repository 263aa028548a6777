/*
 * Returns the app's version name as a fixed string literal.
 */
package com.evdara.common.utils

class AppVersionProvider {

    fun getVersionName(): String = "5.130.8"
}
