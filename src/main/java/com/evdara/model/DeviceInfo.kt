/*
 * Holds buildModel, versionRelease, versionName and an integer versionCode, each read only through
 * its getter.
 */
package com.evdara.model

data class DeviceInfo(
        private val buildModel: String,
        private val versionRelease: String,
        private val versionName: String,
        private val versionCode: Int
) {

    fun getBuildModel() = buildModel

    fun getVersionCode() = versionCode

    fun getVersionName() = versionName

    fun getVersionRelease() = versionRelease
}
