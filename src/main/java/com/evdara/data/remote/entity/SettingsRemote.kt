/*
 * Carries a single settings flag, interested_in_verification, as a Boolean.
 */
package com.evdara.data.remote.entity

data class SettingsRemote(
        val interested_in_verification: Boolean
)
